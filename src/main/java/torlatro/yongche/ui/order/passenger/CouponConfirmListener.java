/*
 * Dialog button handler whose body matches CouponCancelListener: it re-enables the pay button,
 * marks the discount as not applied and refreshes the payment views.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class CouponConfirmListener implements DialogInterface.OnClickListener {

    final PayOrderActivity activity;

    CouponConfirmListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.payButton.setEnabled(true);
        activity.orderInfo.setDiscountApplied(false);
        activity.refreshViews();
    }
}
