/*
 * Draws a driving route between a start and an end location on the controller's map when a route
 * search returns, then zooms so that the collected points are all visible. On a null or failed
 * result it draws nothing and only zooms to the points already in the controller's overlayList. On
 * success it builds a DrivingRouteOverlay from the result and adds it to the map. It appends the
 * overlay's points to that same overlayList and zooms to the whole list, so the earlier points and
 * the route are framed together. Transit and walking results are ignored.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Color;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.List;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.DebugLog;

class DrivingRouteCallback implements OnGetRoutePlanResultListener {
    final MapOverlayController controller;
    final Location startPoint;
    final Location endPoint;

    DrivingRouteCallback(MapOverlayController controller, Location startPoint, Location endPoint) {
        this.controller = controller;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        DebugLog.info("onGetDrivingRouteResult");
        // A null result is handled like a search error: nothing is drawn, but the view still fits
        // the existing points.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            if (controller.overlayManager != null) {
                controller.overlayManager.zoomToFit(controller.overlayList);
            }
        } else {
            if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                //起终点或途经点地址有岐义
                if (controller.overlayManager != null) {
                    controller.overlayManager.zoomToFit(controller.overlayList);

                }
                return;
            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR && controller.map != null) {
                try {
                    // This needs controller.map; when it is null the result is dropped without any
                    // zoom.
                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(controller.map);
                    overlay.setEndpoints(MapOverlayHelper.toLatLng(startPoint), MapOverlayHelper.toLatLng(endPoint));
                    // Only the first route line of the result is drawn.
                    overlay.setRouteLine(drivingRouteResult.getRouteLines().get(0));
                    // Color.parseColor reads an eight-digit hex string as alpha followed by RGB,
                    // so the route is drawn partly transparent; the line width is 8.
                    overlay.setLineStyle(Color.parseColor("#CC3098f9"), 8);
                    overlay.addToMap();
                    // The route's points are added to the existing list rather than replacing it,
                    // so the zoom below covers the earlier points plus the whole route.
                    List<LatLng> list = overlay.getPoints();
                    if (list != null) {
                        controller.overlayList.addAll(list);
                    }
                    if (controller.overlayManager != null) {
                        controller.overlayManager.zoomToFit(controller.overlayList);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }
}
