/*
 * The waiting callbacks live in one list, shared by locate and the Baidu listener and guarded by
 * the fetcher's lock. The client is built on the first request and dropped by stopLocating. The
 * latest good fix and its time are kept for reuse. Every listed callback hears every result until
 * stopLocating clears the list, which LOCATION_ONCE mode does after one result.
 */
package torlatro.yongche.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.model.Location;

/**
 * Gets the device location through the Baidu location client and hands it, as a Location, to the
 * waiting callbacks. In LOCATION_ONCE mode the client stops after the first result.
 */
public class LocationFetcher implements BDLocationListener {

    /**
     * A fix younger than this is handed out again when the caller does not ask for a fresh one.
     */
    private static final long MAX_CACHE_AGE = 60 * 1000;

    protected Context context;

    private LocationClient client;

    private LocationMode mode = LocationMode.LOCATION_CONTINUOUS;

    private final List<LocationCallback> callbacks = new ArrayList<LocationCallback>();

    private Location lastLocation;

    private long lastLocationTime;

    /**
     * Keeping the application context means a fetcher built from an activity does not hold that
     * activity.
     */
    protected LocationFetcher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext()
                : context;
    }

    public static boolean hasLocationPermission(Context context) {
        // Either the fine or the coarse grant is enough.
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void setMode(LocationMode mode) {
        this.mode = mode;
    }

    public void locate(LocationCallback callback) {
        locateRefreshing(callback, false);
    }

    public void locate(LocationCallback callback, boolean refresh) {
        locateRefreshing(callback, refresh);
    }

    public void requestLocation(LocationCallback callback) {
        locateRefreshing(callback, true);
    }

    /**
     * Without refresh a recent fix is handed out at once; otherwise the callback waits for the
     * next fix.
     */
    public synchronized void locateRefreshing(LocationCallback callback, boolean refresh) {
        // Example: a fix taken 30 s ago is handed out at once, while one 61 s old makes the caller
        // wait. A cached hand-out runs the callback inside this lock and does not add it to the
        // list.
        if (!refresh && lastLocation != null
                && System.currentTimeMillis() - lastLocationTime < MAX_CACHE_AGE) {
            callback.onLocationReceived(lastLocation);
            return;
        }
        // A callback already waiting is not added twice, so it hears each result once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (client == null) {
            client = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            // The scan span is fixed when the client is built: 0 in once mode, otherwise 5000 ms
            // between results. A later setMode changes only whether onReceiveLocation stops after
            // one result.
            option.setScanSpan(mode == LocationMode.LOCATION_ONCE ? 0 : 5000);
            client.setLocOption(option);
            client.registerLocationListener(this);
        }
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }

    public synchronized void stopLocating() {
        // Callbacks still waiting hear nothing, neither a result nor a failure. Dropping the
        // client makes the next locate build a fresh one with the current mode.
        callbacks.clear();
        if (client != null) {
            client.unRegisterLocationListener(this);
            client.stop();
            client = null;
        }
    }

    public void stop() {
        stopLocating();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        List<LocationCallback> waiting;
        Location location = null;
        synchronized (this) {
            // The list is copied under the lock and the callbacks run after the lock is released.
            // That way a callback may call locate or stopLocating without changing the list being
            // looped over.
            waiting = new ArrayList<LocationCallback>(callbacks);
            // Only GPS and network fixes count. Any other type, or null, leaves lastLocation
            // unchanged and sends onLocationFailed to every waiting callback.
            if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                location = new Location();
                location.setLat(bdLocation.getLatitude());
                location.setLng(bdLocation.getLongitude());
                location.setCity(bdLocation.getCity());
                location.setDistrict(bdLocation.getDistrict());
                location.setAddress(bdLocation.getAddrStr());
                lastLocation = location;
                lastLocationTime = System.currentTimeMillis();
            }
            // The copy was taken before stopLocating clears the list, so the callbacks that were
            // waiting still get this result.
            if (mode == LocationMode.LOCATION_ONCE) {
                stopLocating();
            }
        }
        for (LocationCallback callback : waiting) {
            if (location == null) {
                callback.onLocationFailed();
            } else {
                callback.onLocationReceived(location);
            }
        }
    }
}
