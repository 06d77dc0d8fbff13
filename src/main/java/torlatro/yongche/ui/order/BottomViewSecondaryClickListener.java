/*
 * Forwards a click to the secondary callback of the bottom view's buttonClickListener, which is
 * read when the click arrives.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewSecondaryClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView bottomView;

    BottomViewSecondaryClickListener(DriverOrderDetailBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
        // There is no null check, so buttonClickListener must be non-null by the time this button
        // is clicked.
        bottomView.buttonClickListener.onSecondaryClick();
    }
}
