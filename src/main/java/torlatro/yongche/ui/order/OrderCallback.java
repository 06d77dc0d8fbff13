/*
 * Receives accept outcomes: onAccepted on success, and onOrderUpdated with a changed order or null
 * from the error listener.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.model.Order;

public interface OrderCallback {
	void onAccepted();
	void onOrderUpdated(Order order);
}
