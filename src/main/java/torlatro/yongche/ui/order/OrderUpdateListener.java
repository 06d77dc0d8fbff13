package torlatro.yongche.ui.order;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

/**
 * Location callback that stores each received location on the activity's current order, and drops
 * the location when no order is current yet.
 */
class OrderUpdateListener extends LocationCallback {

    final DriverMultiOrderDetailActivity activity;

    OrderUpdateListener(DriverMultiOrderDetailActivity driverorderdetailactivity) {
        super();
        activity = driverorderdetailactivity;
    }

    public void onLocationReceived(Location location) {
        if(activity.currentOrder != null)
            activity.currentOrder.setCurrentLocation(location);
    }
}
