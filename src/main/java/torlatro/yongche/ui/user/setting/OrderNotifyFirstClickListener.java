package torlatro.yongche.ui.user.setting;

import android.view.View;

/**
 * Forwards any click to pickEndTime; the clicked view is ignored.
 */
class OrderNotifyFirstClickListener implements View.OnClickListener {
    final OrderNotifyActivity_ activity;

    OrderNotifyFirstClickListener(OrderNotifyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pickEndTime();
    }
}
