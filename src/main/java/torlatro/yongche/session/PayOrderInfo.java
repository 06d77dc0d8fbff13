/*
 * Holds payment state for one order and derives the amounts. getPayableAmount applies the
 * promotion and the minimum fee, getBalancePayAmount and getCashPayAmount split that between
 * balance and cash, and getChargeAmount applies the pay method's discount to the cash part. The
 * build methods put these into request maps. Amounts are recomputed from the fields on every call,
 * and getPayableAmount also updates minFeeApplied.
 */
package torlatro.yongche.session;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.text.StringUtil;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Payment;
import torlatro.yongche.ui.pay.PayOrder;

public class PayOrderInfo {
	private int orderId;
	private double fare;
	private boolean discountApplied;
	private boolean useBalance = true;
	private double balance;
	private String remark;
	private String payTitle;
	private Payment promotion;
	private List payMethods;
	private Location location;
	private PayOrder payMethod;
	private boolean splitPay = false;
	private int payType;
	private boolean minFeeApplied;
	private int minFee;
	/** Set while a payment is under way; a pay error clears it. */
	private boolean paying;

	public void setPaying(boolean paying) {
		this.paying = paying;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setFare(double fare) {
		this.fare = fare;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPayTitle(String payTitle) {
		this.payTitle = payTitle;
	}

	public void setPayMethods(List payMethods) {
		this.payMethods = payMethods;
		int payType = UserPreferences.getPaymentMode();
		// Preselects the first method whose type matches the saved payment mode; without a match
		// the previous payMethod stays.
		if (payType != -1 && payMethods != null) {
			for (Object obj : payMethods) {
				PayOrder payOrder = (PayOrder) obj;
				if (payOrder.getType() == payType) {
					setPayMethod(payOrder);
					break;
				}
			}
		}
	}

	/**
	 * The flag is set again on the next getPayableAmount call.
	 */
	public void setPromotion(Payment promotion) {
		minFeeApplied = false;
		this.promotion = promotion;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setPayMethod(PayOrder payMethod) {
		this.payMethod = payMethod;
	}

	public void setDiscountApplied(boolean discountApplied) {
		this.discountApplied = discountApplied;
	}

	public double getFare() {
		return fare;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setUseBalance(boolean useBalance) {
		this.useBalance = useBalance;
	}

	public Payment getPromotion() {
		return promotion;
	}

	public void setMinFee(int minFee) {
		this.minFee = minFee;
	}

	public void setSplitPay(boolean splitPay) {
		this.splitPay = splitPay;
	}

	public int getPayType() {
		return payType;
	}

	public PayOrder getPayMethod() {
		return payMethod;
	}

	public List getPayMethods() {
		return payMethods;
	}

	public boolean isDiscountApplied() {
		return discountApplied;
	}

	public boolean isUseBalance() {
		return useBalance;
	}

	public String getPayTitle() {
		return payTitle;
	}

	public boolean isMinFeeApplied() {
		return minFeeApplied;
	}

	public String getRemark() {
		return remark;
	}

	public boolean isSplitPay() {
		return splitPay;
	}

	/**
	 * Can be negative when the minimum fee lifts the amount above the fare: fare 3 with minFee 5
	 * gives -2.
	 */
	public double getDiscount() {
		return fare - getPayableAmount();
	}

	public double getPayableAmount() {
		double amount = fare;
		minFeeApplied = false;
		if (promotion != null) {
			// Count 1 subtracts the promotion amount, count 2 replaces the fare with it, and any
			// other count leaves the fare as is.
			switch (promotion.getCount()) {
			case 1:
				amount -= promotion.getAmount();
				minFeeApplied = amount < minFee;
				break;
			case 2:
				amount = promotion.getAmount();
				break;
			}
		}
		// The result never drops below minFee. Fare 30, a count 1 promotion of 28 and minFee 5
		// give 2, which is raised to 5 with the flag set; a count 2 promotion of 10 gives 10.
		minFeeApplied = amount < minFee && minFee > 0;
		return amount < minFee ? minFee : amount;
	}

	/**
	 * Capped at the payable amount: balance 50 against 20 payable gives 20, and balance 8 gives 8.
	 */
	public double getBalancePayAmount() {
		double payableAmount = getPayableAmount();
		if (balance > payableAmount) {
			return payableAmount;
		}
		return balance;
	}

	/**
	 * Payable 20 with a balance part of 8 leaves 12 in cash; with useBalance off the full 20 is
	 * cash. The result is clamped at zero.
	 */
	public double getCashPayAmount() {
		double amount = getPayableAmount();
		if (isUseBalance()) {
			amount -= getBalancePayAmount();
		}
		return amount < 0 ? 0 : amount;
	}
	
	/**
	 * The selected method's discount applies to the cash part only, and the result is again
	 * clamped at zero.
	 */
	public double getChargeAmount(){
		double amount = getCashPayAmount();
		if(this.payMethod!=null){
			amount = this.payMethod.applyDiscount(amount);
		}
		return amount < 0 ? 0 : amount;
	}
	
	/**
	 * 构造支付 请求参数
	 */
	public Map buildPayParams() {
		// payMethod must be set. balance_amt is "0" when the balance is not used.
		Map params = new HashMap();
		params.put("order_id", orderId);
		params.put("pay_type", payMethod.getType());
		if (promotion != null) {
			params.put("promotion_code_key", promotion.getSubtitle());
		}
		if (location != null) {
			params.put("current_lat", location.getLat());
			params.put("current_lng", location.getLng());
		}
		params.put("charge_amt", StringUtil.formatAmount(getChargeAmount()));
		if (isUseBalance()) {
			params.put("balance_amt",
				StringUtil.formatAmount(getBalancePayAmount()));
		} else {
			params.put("balance_amt", "0");
		}
		return params;
	}

	/**
	 * 构造预支付参数
	 */
	public Map buildPrepayParams() {
		// pay_type is fixed at 1 here rather than taken from payMethod.
		Map params = new HashMap();
		params.put("order_id", orderId);
		params.put("pay_type", 1);
		if (promotion != null) {
			params.put("promotion_code_key", promotion.getSubtitle());
		}
		if (location != null) {
			params.put("current_lat", location.getLat());
			params.put("current_lng", location.getLng());
		}
		// Sent unformatted and whether or not useBalance is on.
		params.put("order_user_amt", getBalancePayAmount());
		return params;

	}

	/**
	 * 构建地理位置参数
	 */
	public Map buildLocationParams() {
		// Carries only the order id and the current coordinates when known.
		Map params = new HashMap();
		params.put("order_id", orderId);
		if (location != null) {
			params.put("current_lat", location.getLat());
			params.put("current_lng", location.getLng());
		}
		return params;
	}
}
