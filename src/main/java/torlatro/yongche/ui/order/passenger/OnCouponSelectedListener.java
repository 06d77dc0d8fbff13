/*
 * Single-method callback; the implementer receives the chosen coupon as a Payment.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.model.Payment;

/**
 * Told which coupon the user picked in DiscountDialog.
 */
public interface OnCouponSelectedListener {

    void onCouponSelected(Payment payment);
}
