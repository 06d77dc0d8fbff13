/*
 * Forwards a click to the quaternary callback of the bottom view's buttonClickListener, which is
 * read when the click arrives.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewCancelClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView bottomView;

    BottomViewCancelClickListener(DriverOrderDetailBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
        // Checked here, so a click before any listener is set does nothing.
        if (bottomView.buttonClickListener != null) {
            bottomView.buttonClickListener.onQuaternaryClick();
        }
    }
}
