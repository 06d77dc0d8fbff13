/*
 * Click listener that calls onPayClicked on the generated PayOrderActivity_.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class PayOrderConfirmClickListener implements View.OnClickListener {

    final PayOrderActivity_ activity;

    PayOrderConfirmClickListener(PayOrderActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onPayClicked();
    }
}
