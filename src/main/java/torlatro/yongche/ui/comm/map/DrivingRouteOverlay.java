/*
 * Turns a driving route line into Baidu map overlay options: optional start and end markers plus
 * one polyline through every step's waypoints. Callers set the route, fallback endpoints, line
 * style and marker flag before the overlay manager calls getOverlayOptions. That call also
 * rebuilds the points list returned by getPoints. Marker and polyline clicks are reported as
 * unhandled.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.util.DebugLog;

/**
 * 驾车路线叠加层 override了 onPolylineClick和onMarkerClick方法，表示了可能的点击事件的处理方法
 */

public class DrivingRouteOverlay extends OverlayManager {

	private DrivingRouteLine routeLine;

	private BitmapDescriptor startIcon;

	private BitmapDescriptor endIcon;

	/**
	 * Null until getOverlayOptions first runs. After that it holds the marker locations (when
	 * markers are shown) followed by every waypoint, even when the drawn line is simplified.
	 */
	private List points;

	private boolean showMarkers = false;

	/**
	 * A value of 0 for the color or the width means the default is used when building the
	 * polyline.
	 */
	private int lineColor;// 线的颜色

	private int lineWidth;// 线的宽度

	/**
	 * Used only as a two-point fallback when the route yields fewer than two waypoints.
	 */
	private LatLng startPoint, endPoint;

	public DrivingRouteOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	/**
	 * 获取线的上的点集合
	 * 
	 * @return
	 */
	public List getPoints() {
		return points;
	}

	/**
	 * 设置路线覆盖物颜色和宽度
	 * 
	 * @param color
	 * @param width
	 */
	public void setLineStyle(int color, int width) {
		this.lineColor = color;
		this.lineWidth = width;
	}

	/**
	 * 设置路线中的起始点
	 * 
	 * @param start
	 * @param end
	 */
	public void setEndpoints(LatLng start, LatLng end) {
		startPoint = start;
		endPoint = end;
	}

	/**
	 * 设置驾车路线
	 * 
	 * @param routeless
	 */
	public void setRouteLine(DrivingRouteLine routeless) {
		routeLine = routeless;
	}

	/**
	 * 设置是否显示起始点
	 * 
	 * @param show
	 */
	public void setShowMarkers(boolean show) {
		showMarkers = show;
	}

	@Override
	public List getOverlayOptions() {
		points = new ArrayList();
		List<OverlayOptions> overlayOptionses = new ArrayList<OverlayOptions>();

		// Showing markers requires a route line to have been set, because it is read here before
		// the null check below. Null icon fields fall back to resource drawables. Markers get
		// zIndex 100, so they sit above the polyline at 99.
		if (showMarkers) {
			RouteNode startRoute = routeLine.getStarting();
			if (startRoute != null) {
				points.add(startRoute.getLocation());
				overlayOptionses.add(new MarkerOptions().position(
						startRoute.getLocation()).zIndex(100).icon(
						startIcon == null ? BitmapDescriptorFactory
								.fromResource(2130837884)
								: startIcon));
			}
			RouteNode endRoute = routeLine.getTerminal();
			if (endRoute != null) {
				points.add(endRoute.getLocation());
				overlayOptionses.add(new MarkerOptions().position(
						endRoute.getLocation()).zIndex(100).icon(
						endIcon == null ? BitmapDescriptorFactory
								.fromResource(2130837814)
								: endIcon));
			}
		}

		if (routeLine != null) {

			List<DrivingStep> step = routeLine.getAllStep();

			if (step != null) {
				List<LatLng> route = new ArrayList<LatLng>();
				// Waypoints are appended step by step; a step with no waypoint list is skipped.
				for (DrivingStep s : step) {
					List<LatLng> location = s.getWayPoints();
					if (location != null) {
						route.addAll(location);
						points.addAll(location);
					}
				}
				DebugLog.info("points:" + route.size());
				// Example: a route with one waypoint, with both endpoints set, becomes a straight
				// start-to-end line. Without both endpoints, the short route is kept as it is.
				if (route.size() < 2 && startPoint != null && endPoint != null) {
					route.clear();
					route.add(startPoint);
					route.add(endPoint);
				}
				
				// 点数过多时只保留首尾两点
				if (route.size() > 10000) {
					List<LatLng> simpleRoute = new ArrayList<LatLng>();
					simpleRoute.add(route.get(0));
					simpleRoute.add(route.get(route.size() - 1));
					route.clear();
					route.addAll(simpleRoute);
				}

				// A zero color falls back to the fixed argb value and a zero width to 10.
				OverlayOptions Ooutline = new PolylineOptions().points(route)
						.color(
								lineColor == 0 ? Color.argb(0xB2, 0, 0x4E, 0xFF)
										: lineColor).zIndex(99).width(
								lineWidth == 0 ? 10 : lineWidth);
				overlayOptionses.add(Ooutline);

			}
		}
		return overlayOptionses;
	}

	@Override
    public boolean onMarkerClick(Marker marker) {
		// Returning false leaves the click unconsumed.
		return false;

	}

	@Override
	public boolean onPolylineClick(Polyline polyLine) {
		return false;

	}

}
