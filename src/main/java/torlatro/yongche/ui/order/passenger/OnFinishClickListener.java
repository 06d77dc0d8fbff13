/*
 * Forwards a tap to the activity's submitOrder. The listener holds no state besides the activity
 * reference.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class OnFinishClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnFinishClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.submitOrder();
    }
}
