package torlatro.yongche.ui.user.setting;

import android.view.View;

/**
 * Forwards any click to pickStartTime; the clicked view is ignored.
 */
class OrderNotifySecondClickListener implements View.OnClickListener {
    final OrderNotifyActivity_ activity;

    OrderNotifySecondClickListener(OrderNotifyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pickStartTime();
    }
}
