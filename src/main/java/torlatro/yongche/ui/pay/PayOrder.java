/*
 * Serializable choice of payment type plus an optional coupon, whose price rule applyDiscount
 * applies. Equality and hash code use only type, so two orders with the same type but different
 * coupons compare equal.
 */
package torlatro.yongche.ui.pay;

import android.text.TextUtils;

import java.io.Serializable;

public class PayOrder implements Serializable {

	private int					type;

	private String				subject;

	private String				couponId;

	private double				discount;

	private double				reduction;

	private double				threshold;

	public int getType() {
		return type;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}

	public void setReduction(double reduction) {
		this.reduction = reduction;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setThreshold(double threshold) {
		this.threshold = threshold;
	}

	/**
	 * A coupon applies only when couponId is non-empty and price reaches threshold; a non-zero
	 * discount then multiplies and takes precedence, otherwise reduction is subtracted. E.g.
	 * threshold 20, discount 0.8: 30 gives 24 and 15 stays 15; with discount 0 and reduction 5, 30
	 * gives 25.
	 */
	public double applyDiscount(double price) {
		if (!TextUtils.isEmpty(couponId)) {
			if (price < threshold) {
				return price;
			}
			if (discount != 0) {
				return price * discount;
			} else if (reduction != 0) {
				return price - reduction;
			}
		}
		return price;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PayOrder)) {
			return false;
		}
		PayOrder order = (PayOrder) o;

		return type == order.type;
	}

	@Override
	public int hashCode() {
		return type;
	}

}
