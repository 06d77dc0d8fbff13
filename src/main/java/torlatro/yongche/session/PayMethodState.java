/*
 * Holds the balance, location and payment method list for a payment screen. Setting the list
 * preselects the first method whose type equals the payment mode saved in UserPreferences.
 */
package torlatro.yongche.session;

import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Location;
import torlatro.yongche.ui.pay.PayOrder;

public class PayMethodState {

	private double balance;
	private Location location;
	private PayOrder payMethod;
	private List payMethods;

	public List getPayMethods() {
		return payMethods;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setPayMethods(List payMethods) {
		this.payMethods = payMethods;
		int payType = UserPreferences.getPaymentMode();
		// With mode -1, a null list or no match, the current payMethod is kept. Every element must
		// be a PayOrder or the cast fails.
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

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setPayMethod(PayOrder payMethod) {
		this.payMethod = payMethod;
	}


	public PayOrder getPayMethod() {
		return payMethod;
	}

	public Location getLocation() {
		return location;
	}

	public double getBalance() {
		return balance;
	}

}
