/*
 * Handles route-plan results for RouteMapFragment. For driving, transit and walking alike, a null
 * result or any error code shows a short no-result toast and returns; otherwise the first route
 * line is drawn with a matching overlay, its points are appended to the fragment's routePoints and
 * the view is refit to all of them. RouteMapFragment itself starts only driving searches.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Color;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.List;

import torlatro.yongche.util.DebugLog;

class RoutePlanResultListener implements OnGetRoutePlanResultListener {
	
	final RouteMapFragment fragment;
	
	RoutePlanResultListener(RouteMapFragment routeMapFragment) {
		super();
		fragment = routeMapFragment;
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		// Null results and every error code return here after the toast.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(fragment.getActivity(), "抱歉，未找到结果",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			DrivingRouteOverlay overlay = new DrivingRouteOverlay(
					fragment.baiduMap);
			// Only the first route line is drawn; with NO_ERROR the list is expected to hold at
			// least one line.
			overlay.setRouteLine(result.getRouteLines().get(0));
			// #CC3098f9 is ARGB: alpha 0xCC, 204 of 255 or about 80% opaque, over blue 3098f9; the
			// width is 8.
			overlay.setLineStyle(Color.parseColor("#CC3098f9"), 8);
			overlay.addToMap();

			List<LatLng> points = overlay.getPoints();

			// Null points are skipped, but the refit below still runs on the points already
			// collected.
			if (points != null) {
				fragment.routePoints.addAll(points);
			}

			fragment.overlayManager.zoomToFit(fragment.routePoints);
		}
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(fragment.getActivity(), "抱歉，公交换乘未找到结果",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

			// 起终点或途经点地址有岐义

		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {

			// As with driving, only the first transit line is used.
			TransitRouteLine transitRouteLine = result.getRouteLines().get(0);
			TransitRouteOverlay overlay = new TransitRouteOverlay(
					fragment.baiduMap);
			overlay.setRoute(transitRouteLine);

			// 将公交路线绘制到地图上
			overlay.addToMap();

			List<LatLng> points = overlay.getPathPoints();

			fragment.routePoints.addAll(points);
			fragment.overlayManager.zoomToFit(fragment.routePoints);

			// Instructions and title go only to the debug log, not to the screen.
			DebugLog.info("instructions:" + overlay.getInstructions());

			DebugLog.info("title:" + transitRouteLine.getTitle());

		}
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(fragment.getActivity(), "抱歉，步行未找到结果",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

			// 起终点或途经点地址有岐义
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {

			WalkingRouteLine walkingRouteLine = result.getRouteLines().get(0);
			WalkingRouteOverlay overlay = new WalkingRouteOverlay(
					fragment.baiduMap);
			overlay.setRoute(walkingRouteLine);
			
			// argb(178, 0, 78, 255) is blue at alpha 178 of 255, about 70% opaque, with width 10.
			overlay.setStyle(Color.argb(178, 0, 78, 255), 10);

			// 将步行路线绘制到地图上
			overlay.addToMap();

			List<LatLng> points = overlay.getPathPoints();

			fragment.routePoints.addAll(points);
			fragment.overlayManager.zoomToFit(fragment.routePoints);

			DebugLog.info("instructions:" + overlay.getInstructions());
		}
	}

}
