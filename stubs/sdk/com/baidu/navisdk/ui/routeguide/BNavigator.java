// Stand-in for the Baidu navigation SDK guidance screen (com.baidu.navisdk.ui.routeguide.BNavigator).
// There is no guidance engine: init lays the map view out in a plain container and keeps the route
// from the launch Bundle, startNav tells the listener that guidance started, and back ends the
// guidance (onPageJump 1).
package com.baidu.navisdk.ui.routeguide;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.BNaviPoint;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;

public class BNavigator {

    /** onPageJump code: guidance ended by the user. */
    public static final int PAGE_JUMP_WHEN_GUIDE_END = 1;

    private static BNavigator instance;

    private IBNavigatorListener listener;
    private BNaviPoint start;
    private BNaviPoint end;

    private BNavigator() {
    }

    public static synchronized BNavigator getInstance() {
        if (instance == null) {
            instance = new BNavigator();
        }
        return instance;
    }

    /**
     * Drops the navigator; the next getInstance makes a new one.
     */
    public static synchronized void destory() {
        instance = null;
    }

    public View init(Activity activity, Bundle bundle, MapGLSurfaceView mapView) {
        if (bundle != null && bundle.containsKey(BaiduNaviManager.KEY_START_LATITUDE)) {
            BNaviPoint.CoordinateType type = BNaviPoint.CoordinateType.valueOf(
                    bundle.getString(BaiduNaviManager.KEY_COORDINATE_TYPE, BNaviPoint.CoordinateType.BD09_MC.name()));
            start = new BNaviPoint(bundle.getDouble(BaiduNaviManager.KEY_START_LONGITUDE),
                    bundle.getDouble(BaiduNaviManager.KEY_START_LATITUDE),
                    bundle.getString(BaiduNaviManager.KEY_START_NAME), type);
            end = new BNaviPoint(bundle.getDouble(BaiduNaviManager.KEY_END_LONGITUDE),
                    bundle.getDouble(BaiduNaviManager.KEY_END_LATITUDE),
                    bundle.getString(BaiduNaviManager.KEY_END_NAME), type);
        }
        FrameLayout container = new FrameLayout(activity);
        if (mapView != null) {
            if (mapView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            container.addView(mapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return container;
    }

    /**
     * The stand-in has no route description window to show.
     */
    public void onRouteDescWindowShow() {
    }

    public void setListener(IBNavigatorListener listener) {
        this.listener = listener;
    }

    /**
     * Only the start is reported: with no guidance engine, no location, GPS, sensor or arrival
     * (onPageJump 2) calls ever follow.
     */
    public void startNav() {
        if (listener != null) {
            listener.notifyStartNav();
        }
    }

    /**
     * Back ends the guidance.
     */
    public void onBackPressed() {
        if (listener != null) {
            listener.onPageJump(PAGE_JUMP_WHEN_GUIDE_END, null);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
