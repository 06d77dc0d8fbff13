/*
 * Sends every click, whichever view it came from, to showCancelReason on the bottom view this
 * listener was built with.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewRetryClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView_ bottomView;

    BottomViewRetryClickListener(DriverOrderDetailBottomView_ bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
        bottomView.showCancelReason();
    }
}
