package torlatro.yongche.ui.order;

import torlatro.yongche.model.Order;

/**
 * Order callbacks for the multi-order detail screen: on acceptance it deletes the current order's
 * record and closes the screen, and on update it stores the new order and refreshes the buttons.
 */
class OrderDetailCallback implements OrderCallback {

    final DriverMultiOrderDetailActivity activity;

    OrderDetailCallback(DriverMultiOrderDetailActivity driverorderdetailactivity) {
        super();
        activity = driverorderdetailactivity;
    }

    public void onAccepted() {
        activity.deleteOrderRecord(activity.currentOrder);
        activity.finish();
    }

    public void onOrderUpdated(Order order) {
        // A null order leaves everything unchanged.
        if(order != null)
        {
            activity.currentOrder.setOrder(order);
            activity.updateOrderButtons();
            // Location is requested only when the current order has none yet.
            if(activity.currentOrder.getCurrentLocation() == null)
                activity.requestDriverLocation();
        }
    }
}
