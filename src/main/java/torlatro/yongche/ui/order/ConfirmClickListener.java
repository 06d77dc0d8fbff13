/*
 * Starts the cancel submission on the cancel reason screen when the view it is set on is tapped.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final CancelReasonActivity_ activity;

    ConfirmClickListener(CancelReasonActivity_ cancelreasonactivity_) {
        super();
        activity = cancelreasonactivity_;
    }

    public void onClick(View view) {
        activity.submitCancel();
    }
}
