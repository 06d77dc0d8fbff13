package torlatro.yongche.ui.order.passenger;

import android.view.View;

/**
 * Forwards back clicks to PayOrderActivity_.
 */
class PayOrderBackClickListener implements View.OnClickListener {

    final PayOrderActivity_ activity;

    PayOrderBackClickListener(PayOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClicked();
    }
}
