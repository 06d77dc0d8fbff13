/*
 * Location callback that stores each received location as the release session's current location,
 * replacing any earlier one.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class ReleaseRouteLocationListener extends LocationCallback {
    final ReleaseRouteActivity activity;

    ReleaseRouteLocationListener(final ReleaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(final Location location) {
        activity.session.setCurrentLocation(location);
    }
}
