// Stand-in for the Baidu navigation SDK entry point (com.baidu.navisdk.BaiduNaviManager). There is
// no navigation engine: init reports start and success (the key check, a licence service, always
// refuses, which the engine ignores), the map view is a plain view, and launching navigation hands
// the route it was given (start and end point) to the listener's onJumpToNavigator as a Bundle,
// which BNavigator.init reads back.
package com.baidu.navisdk;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.lbsapi.auth.LBSAuthManagerListener;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;

public class BaiduNaviManager {

    public interface OnStartNavigationListener {
        void onJumpToDownloader();

        void onJumpToNavigator(Bundle bundle);
    }

    /** Bundle keys of the route handed to onJumpToNavigator. */
    public static final String KEY_START_LONGITUDE = "navi_start_longitude";
    public static final String KEY_START_LATITUDE = "navi_start_latitude";
    public static final String KEY_START_NAME = "navi_start_name";
    public static final String KEY_END_LONGITUDE = "navi_end_longitude";
    public static final String KEY_END_LATITUDE = "navi_end_latitude";
    public static final String KEY_END_NAME = "navi_end_name";
    public static final String KEY_COORDINATE_TYPE = "navi_coordinate_type";
    public static final String KEY_CALC_MODE = "navi_calc_mode";
    public static final String KEY_REAL_GPS = "navi_real_gps";
    public static final String KEY_STRATEGY = "navi_strategy";

    private static BaiduNaviManager instance;

    private BaiduNaviManager() {
    }

    public static synchronized BaiduNaviManager getInstance() {
        if (instance == null) {
            instance = new BaiduNaviManager();
        }
        return instance;
    }

    public void initEngine(Activity activity, String sdcardRoot, BNaviEngineManager.NaviEngineInitListener initListener,
            LBSAuthManagerListener authListener) {
        if (initListener != null) {
            initListener.engineInitStart();
        }
        if (authListener != null) {
            authListener.onAuthResult(-1, "key check refused: no licence service");
        }
        if (initListener != null) {
            initListener.engineInitSuccess();
        }
    }

    /**
     * There is no engine to release.
     */
    public void uninitEngine(Activity activity) {
    }

    public MapGLSurfaceView createNMapView(Activity activity) {
        return new MapGLSurfaceView(activity);
    }

    /**
     * Each map view is a plain view that is dropped with its screen.
     */
    public void destroyNMapView() {
    }

    /**
     * No wait dialog is ever shown.
     */
    public void dismissWaitProgressDialog() {
    }

    public void launchNavigator(Activity activity, BNaviPoint start, BNaviPoint end, int calcMode, boolean realGps,
            int strategy, OnStartNavigationListener listener) {
        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_START_LONGITUDE, start.getLongitude());
        bundle.putDouble(KEY_START_LATITUDE, start.getLatitude());
        bundle.putString(KEY_START_NAME, start.getName());
        bundle.putDouble(KEY_END_LONGITUDE, end.getLongitude());
        bundle.putDouble(KEY_END_LATITUDE, end.getLatitude());
        bundle.putString(KEY_END_NAME, end.getName());
        bundle.putString(KEY_COORDINATE_TYPE, String.valueOf(start.getCoordinateType()));
        bundle.putInt(KEY_CALC_MODE, calcMode);
        bundle.putBoolean(KEY_REAL_GPS, realGps);
        bundle.putInt(KEY_STRATEGY, strategy);
        // The listener is called at once, before this method returns, with no route planned and no
        // wait dialog shown, where the SDK plans the route first.
        if (listener != null) {
            listener.onJumpToNavigator(bundle);
        }
    }
}
