package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewDelegateClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView_ bottomView;

    BottomViewDelegateClickListener(DriverOrderDetailBottomView_ bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
        // Every view sharing this listener ends up in showCancelReason. The clicked view is not
        // passed on.
        bottomView.showCancelReason();
    }
}
