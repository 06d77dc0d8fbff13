/*
 * Each location fix is written into the activity's current order session. Fixes that arrive before
 * an order is bound are dropped and not kept for later.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

/**
 * Keeps the driver's position on the shown request.
 */
class DetailOrderCallback extends LocationCallback {
    final DriverNewOrderDetailActivity activity;

    DetailOrderCallback(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(Location location) {
        if (activity.order != null) {
            activity.order.setCurrentLocation(location);
        }
    }
}
