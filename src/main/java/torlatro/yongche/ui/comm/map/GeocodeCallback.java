/*
 * Handles a reverse-geocode response by copying the returned address onto the tracked point. It
 * then refreshes the controller's info window with that point's poi and its new address.
 */
package torlatro.yongche.ui.comm.map;

import com.android.volley.Response;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.DebugLog;

class GeocodeCallback implements Response.Listener {
    final MapOverlayController controller;
    final Location point;

    GeocodeCallback(MapOverlayController controller, Location point) {
        this.controller = controller;
        this.point = point;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Volley listener hands over an Object, which is cast to Location.
        onGeocodeResult((Location) response);
    }

    public void onGeocodeResult(Location location) {
        // A null response leaves both the point and the window unchanged.
        if (location != null) {
            point.setAddress(location.getAddress());
            DebugLog.info("geo:" + location.toJsonString());
            if (controller.infoWindow != null) {
                controller.infoWindow.showInfo(point.getPoi(), point.getAddress());
            }
        }
    }
}
