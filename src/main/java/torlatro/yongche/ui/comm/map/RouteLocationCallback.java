/*
 * Receives the device position requested by planRoute and, unless the controller's context is null
 * or an activity that is no longer alive, shows it through the controller's overlay helper. It
 * then appends the position to the plotted points and re-fits the camera to all of them.
 */
package torlatro.yongche.ui.comm.map;

import android.app.Activity;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.LocationCallback;

class RouteLocationCallback extends LocationCallback {
    final MapOverlayController owner;

    RouteLocationCallback(MapOverlayController owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationReceived(Location location) {

        if (!(owner.context == null || (owner.context instanceof Activity && !FileUtils.isActivityAlive((Activity) owner.context)))) {
            if (owner.overlayManager != null) {
                owner.overlayManager.showMyLocation(location, null);
                owner.overlayList.add(MapOverlayHelper.toLatLng(location));
                owner.overlayManager.zoomToFit(owner.overlayList);
            }
        }

    }
}
