/*
 * Receives the coupon the user picked as a Payment, stores it as the order's promotion, then
 * redraws the payment screen so the views show the new choice.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.model.Payment;

class CouponSelectedListener implements OnCouponSelectedListener {

    final PayOrderActivity activity;

    CouponSelectedListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCouponSelected(Payment paymentCode) {
        activity.orderInfo.setPromotion(paymentCode);
        activity.refreshViews();
    }
}
