// Stand-in for the Baidu location SDK client (com.baidu.location.LocationClient). There is no
// device to ask: the position reported is the one a test set with setTestLocation, else the one
// in the settings (shared preferences "config_devices", strings "setting_location_lat",
// "setting_location_lng" and optionally "setting_location_city", "setting_location_district",
// "setting_location_address"), else a failed fix (TypeCriteriaException). Fixes are posted to
// the main thread: one after start and after each requestLocation, and every scan span while
// started when the span is 1000 ms or more.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private static BDLocation testLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * For tests: the position every client reports from now on; null goes back to the settings.
     */
    public static void setTestLocation(BDLocation location) {
        testLocation = location == null ? null : new BDLocation(location);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Asks for one more fix; returns 0 when one is on its way, 1 when the client is not started.
     */
    public int requestLocation() {
        // Unlike the SDK, which also refuses with other codes (no listener registered, requests
        // too close together), this stub only checks that the client is started. A request may
        // come right after another.
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(report);
        handler.post(report);
        return 0;
    }

    private BDLocation currentLocation() {
        BDLocation location;
        if (testLocation != null) {
            location = new BDLocation(testLocation);
        } else {
            location = new BDLocation();
            SharedPreferences prefs = context.getSharedPreferences("config_devices", Context.MODE_PRIVATE);
            try {
                String lat = prefs.getString("setting_location_lat", null);
                String lng = prefs.getString("setting_location_lng", null);
                if (lat != null && lng != null) {
                    location.setLatitude(Double.parseDouble(lat.trim()));
                    location.setLongitude(Double.parseDouble(lng.trim()));
                    location.setLocType(BDLocation.TypeNetWorkLocation);
                    // City, district and address are filled whenever the settings hold them,
                    // whatever setIsNeedAddress says; the SDK leaves them out of a fix unless the
                    // option asked for an address.
                    location.setCity(prefs.getString("setting_location_city", null));
                    location.setDistrict(prefs.getString("setting_location_district", null));
                    location.setAddrStr(prefs.getString("setting_location_address", null));
                }
            } catch (RuntimeException e) {
                // A setting that is not a number gives a failed fix.
                location = new BDLocation();
            }
        }
        if (location.getTime() == null) {
            location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        }
        return location;
    }
}
