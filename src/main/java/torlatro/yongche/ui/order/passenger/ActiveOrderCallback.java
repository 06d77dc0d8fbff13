/*
 * Location callback that stores each received location on the order detail activity's infoHolder
 * field, replacing any earlier value, and does nothing else.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class ActiveOrderCallback extends LocationCallback {
    final PassengerOrderDetailActivity activity;

    ActiveOrderCallback(PassengerOrderDetailActivity passengerOrderDetailActivity) {
        activity = passengerOrderDetailActivity;
    }

    @Override
    public void onLocationReceived(Location location) {
        activity.infoHolder = location;
    }
}
