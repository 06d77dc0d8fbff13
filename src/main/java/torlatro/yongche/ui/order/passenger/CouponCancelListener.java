/*
 * Dialog button handler that re-enables the pay button, clears the discount-applied flag on the
 * activity's order info and then redraws the payment screen from that state.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class CouponCancelListener implements DialogInterface.OnClickListener {

    final PayOrderActivity activity;

    CouponCancelListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.payButton.setEnabled(true);
        activity.orderInfo.setDiscountApplied(false);
        activity.refreshViews();
    }
}
