/*
 * Runs when the Baidu map finishes loading and returns early if the map or the order session is
 * not set yet.
 */
package torlatro.yongche.ui.order;

import com.baidu.mapapi.map.BaiduMap;

import torlatro.yongche.model.Order;
import torlatro.yongche.ui.comm.map.MapOverlayController;

/**
 * Once the map is loaded, draws the request's route from start to end.
 */
class MapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
    final DriverNewOrderDetailActivity activity;

    MapLoadedCallback(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        if (activity.baiduMap == null || activity.order == null) {
            return;
        }
        // The controller is created on the first call only and then reused, so a later load plans
        // the route on the same overlay.
        if (activity.mapOverlay == null) {
            activity.mapOverlay = new MapOverlayController(activity, activity.baiduMap);
        }
        Order o = activity.order.getOrder();
        activity.mapOverlay.planRoute(o.getStartGeo(), o.getEndGeo());
    }
}
