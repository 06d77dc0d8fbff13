/*
 * Turns a one-shot location result into a CoordinateListener call, passing longitude first and
 * then latitude.
 */
package torlatro.yongche.audio;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

final class CoordinateLocationCallback extends LocationCallback {
    final CoordinateListener callback;

    CoordinateLocationCallback(CoordinateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationFailed() {
        // Failure and a null or invalid location both report (0, 0), so the listener is called in
        // every outcome and cannot tell a failure from a real (0, 0) fix.
        super.onLocationFailed();
        callback.onCoordinateChanged(0, 0);
    }

    @Override
    public void onLocationReceived(Location location) {
        if (location == null || !location.isValid()) {
            callback.onCoordinateChanged(0, 0);
        } else {
            callback.onCoordinateChanged(location.getLng(), location.getLat());
        }
    }
}
