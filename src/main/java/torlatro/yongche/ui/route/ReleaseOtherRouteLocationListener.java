/*
 * Location callback that stores each received location as the release session's current location,
 * overwriting any earlier one.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class ReleaseOtherRouteLocationListener extends LocationCallback {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteLocationListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(Location location) {
        activity.session.setCurrentLocation(location);
    }
}
