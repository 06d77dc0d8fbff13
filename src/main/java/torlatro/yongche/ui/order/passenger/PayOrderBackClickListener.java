/*
 * Click listener bound to the generated PayOrderActivity_ rather than the base activity.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

/**
 * Forwards clicks on the discount view to PayOrderActivity_.showDiscountChooser.
 */
class PayOrderBackClickListener implements View.OnClickListener {

    /**
     * The generated type means this listener can only be created from PayOrderActivity_.
     */
    final PayOrderActivity_ activity;

    PayOrderBackClickListener(PayOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDiscountChooser();
    }
}
