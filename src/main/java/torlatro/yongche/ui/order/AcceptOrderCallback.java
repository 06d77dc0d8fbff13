/*
 * Takes the accept dialog's outcome for DriverNewOrderDetailActivity. onOrderUpdated copies the
 * returned order into the activity's current session and redraws the status. A null order, or no
 * session bound yet, is ignored.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.model.Order;

/**
 * Result of the accept dialog on the new-order screen: accepted closes it (the driver detail
 * opens), a changed order (e.g. taken by another driver) redraws the status.
 */
class AcceptOrderCallback implements OrderCallback {
    final DriverNewOrderDetailActivity activity;

    AcceptOrderCallback(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccepted() {
        activity.finish();
    }

    @Override
    public void onOrderUpdated(Order order) {
        if (order != null && activity.order != null) {
            activity.order.setOrder(order);
            activity.refreshStatus();
        }
    }
}
