/*
 * Receives route-plan results and, for a driving result without error, draws its first route line
 * on the activity's map between the two locations given at construction. The overlay is stored on
 * the activity and created only on first use, so later results reuse the same overlay object.
 * Transit and walking results are ignored.
 */
package torlatro.yongche.ui.near;

import android.graphics.Color;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import torlatro.yongche.model.Location;
import torlatro.yongche.ui.comm.map.DrivingRouteOverlay;
import torlatro.yongche.ui.comm.map.MapOverlayHelper;
import torlatro.yongche.util.DebugLog;

class DrivingRouteListener implements OnGetRoutePlanResultListener {
    final NearOrderMapPatternActivity activity;
    final Location fromPoint;
    final Location toPoint;

    DrivingRouteListener(final NearOrderMapPatternActivity a, Location origin,
                         Location destination) {
        this.activity = a;
        fromPoint = origin;
        toPoint = destination;
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        DebugLog.info("onGetDrivingRouteResult");
        // A null result or any error code other than NO_ERROR returns here and leaves the map as
        // it was.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            // 发生意外
            return;
        }

        if (activity.baiduMap != null) {
            try {
                // Created on first use against baiduMap, which was checked for null above.
                if (activity.routeOverlay == null) {
                    activity.routeOverlay = new DrivingRouteOverlay(
                            activity.baiduMap);
                }
                // Markers are turned off, and the endpoints come from the constructor's origin and
                // destination converted to LatLng, not from the result.
                activity.routeOverlay.setShowMarkers(false);
                activity.routeOverlay.setEndpoints(
                        MapOverlayHelper.toLatLng(fromPoint),
                        MapOverlayHelper.toLatLng(toPoint));
                // Only the first route line is drawn; if a step throws, such as get(0) on an empty
                // list, the catch below skips the remaining steps, so addToMap is not reached.
                activity.routeOverlay
                        .setRouteLine(result.getRouteLines().get(0));
                activity.routeOverlay
                        .setLineStyle(Color.parseColor("#3098F9"), 10);
                activity.routeOverlay.addToMap();
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }
}
