/*
 * Only onLocationReceived must be implemented; a fetcher in continuous mode calls it once per fix.
 */
package torlatro.yongche.util;

import torlatro.yongche.model.Location;

/**
 * Receives the result of a LocationFetcher request.
 */
public abstract class LocationCallback {

    public abstract void onLocationReceived(Location location);

    /**
     * No fix could be got. Nothing to do by default.
     */
    public void onLocationFailed() {
    }
}
