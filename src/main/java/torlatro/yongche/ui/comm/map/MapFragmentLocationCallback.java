/*
 * Adapts the location fetcher's callback to a map fragment, passing each received location
 * straight to that fragment's onLocationReceived.
 */
package torlatro.yongche.ui.comm.map;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class MapFragmentLocationCallback extends LocationCallback {
    final BaseMapFragment fragment;

    MapFragmentLocationCallback(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(Location location) {
        fragment.onLocationReceived(location);
    }
}
