/*
 * Receives order callbacks for one DriverOrderItemView: an updated order makes the view rebind by
 * that order's id, and acceptance passes the view's session to its selection listener.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.model.Order;
import torlatro.yongche.ui.order.OrderCallback;

class DriverOrderCallbackAdapter implements OrderCallback {
    final DriverOrderItemView itemView;

    DriverOrderCallbackAdapter(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onOrderUpdated(Order order) {
        // A null order is ignored, and the view keeps its current binding.
        if (order != null) {
            itemView.bindOrderById(order.getOrderId());
        }
    }

    @Override
    public void onAccepted() {
        // Acceptance is dropped when the view has no listener.
        if (itemView.listener != null) {
            itemView.listener.onOrderSelected(itemView.session);
        }
    }
}
