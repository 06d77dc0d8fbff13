/*
 * Forwards a click to the primary callback of the bottom view's buttonClickListener, which is read
 * when the click arrives.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewPrimaryClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView bottomView;

    BottomViewPrimaryClickListener(DriverOrderDetailBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
        // There is no null check, so buttonClickListener must already be set when this button is
        // clicked.
        bottomView.buttonClickListener.onPrimaryClick();
    }
}
