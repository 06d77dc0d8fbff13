/*
 * Map fragment that shows a route, markers or a single point described by its arguments Bundle.
 * initMap reads the arguments and registers a map-loaded callback; renderMap then clears overlays
 * and adds markers, an optional polyline, an optional driving search and the point's info window.
 * routePoints gathers the coordinates the view is fit to, including later search results and
 * location fixes, while boundsPoints holds only start, waypoints and end for the line. onDestroy
 * turns the location layer off and destroys any route search.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import torlatro.yongche.R;
import torlatro.yongche.model.Location;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.ScreenUtil;

public class RouteMapFragment extends BaseMapFragment {

	private MapInfoWindowView infoView;

	
	private boolean drawLine;
	private boolean  locationEnabled;

	/**
	 * Only 1 triggers zoom-to-fit in renderMap; without the key it stays 0, and getInt's -1
	 * default never applies because the key is checked first.
	 */
	private int span;

	private LatLng startPoint;
	private LatLng endPoint;
	private Location point;
	private Location homePoint;
	private Location workPoint;
	private Location userStartPoint;
	private Location userEndPoint;

	/**
	 * Stays null unless the ways argument is a Location array; any other array type is ignored.
	 */
	private ArrayList<LatLng> waypoints;

	private RoutePlanSearch routeSearch;

	
	MapOverlayHelper overlayManager;
	
	BaiduMap baiduMap;


	/**
	 * Package-visible because RoutePlanResultListener appends route points; nothing here clears
	 * it, so each renderMap call and location fix adds to it.
	 */
	ArrayList<LatLng> routePoints = new ArrayList<LatLng>();
	private ArrayList<LatLng> boundsPoints = new ArrayList<LatLng>();
	
	private final Queue<Integer> pendingQueue = new ArrayDeque<Integer>();
	
	private LatLng toLatLng(Location point) {
		return new LatLng(point.getLat(), point.getLng());
	}

	private DrivingRoutePlanOption buildDrivingPlanOption(LatLng mStart,
			LatLng mEnd, List<PlanNode> wps) {
		return new DrivingRoutePlanOption().from(PlanNode.withLocation(mStart))
				.passBy(wps).to(PlanNode.withLocation(mEnd));
	}

	private boolean infoShown = false;

	/**
	 * Sets infoShown, puts point's address in infoView and shows it at pos; point must be
	 * non-null, which holds on the centerOnPoint path and for the MapStatusListener2 created
	 * there.
	 */
	void showInfoWindow(LatLng pos) {

		infoShown = true;


		TextView text = new TextView(getActivity());
		text.setTextColor(getResources().getColor(R.color.lightBlack));
		FontUtils.applyViewFont(text);
		int padding = getResources().getDimensionPixelOffset(R.dimen.half_dp16);
		text.setPadding(padding, padding, padding, padding);
		text.setBackgroundResource(R.drawable.pop_bg);
		text.setText(point.getAddress());

		infoView.showTitle(point.getAddress());

		// A y offset of -34 dp, converted to pixels, places the window above pos.
		InfoWindow popInfo = new InfoWindow(infoView, pos, -ScreenUtil.getInstance(getActivity()).dpToPx(34.0F));
		baiduMap.showInfoWindow(popInfo);
	}

	// --------------------------------------------------

	public static RouteMapFragmentBuilder newBuilder() {
		return new RouteMapFragmentBuilder();
	}

	public static RouteMapFragment newInstance() {
		return new RouteMapFragment();
	}


	/**
	 * Every key is optional; absent keys leave fields at null, false or 0. Start, end and
	 * waypoints become LatLng at once, while the other Locations stay whole because point's
	 * address is read later.
	 */
	private void readArguments() {
		final Bundle args = getArguments();

		if (args != null) {
			if (args.containsKey("start")) {
				Location start = (Location) args.getSerializable("start");
				startPoint = toLatLng(start);
			}
			if (args.containsKey("end")) {
				Location end = (Location) args.getSerializable("end");
				endPoint = toLatLng(end);
			}

			if (args.containsKey("drawLine")) {
				drawLine = args.getBoolean("drawLine");
			}

			if (args.containsKey("span")) {
				span = args.getInt("span", -1);
			}

			if (args.containsKey("ways")) {
				final Object[] obj = (Object[]) args.getSerializable("ways");
				if (obj != null) {
					if (obj instanceof Location[]) {
						final Location[] waypointsArr = (Location[]) obj;

						waypoints = new ArrayList<LatLng>(waypointsArr.length);
						for (Location pt : waypointsArr) {
							waypoints.add(toLatLng(pt));
						}
					}
				}

			}

			if (args.containsKey("point")) {
				point = (Location) args.getSerializable("point");
			}

			if (args.containsKey("home")) {
				homePoint = (Location) args.getSerializable("home");
			}
			if (args.containsKey("work")) {
				workPoint = (Location) args.getSerializable("work");
			}

			if (args.containsKey("user_start")) {
				userStartPoint = (Location) args.getSerializable("user_start");
			}

			if (args.containsKey("user_end")) {
				userEndPoint = (Location) args.getSerializable("user_end");
			}

			if (args.containsKey("location_enabled")) {
				locationEnabled = args.getBoolean("location_enabled");
			}
		}
	}

	/**
	 * routePoints grows in this order: start, home and work, user start and end or waypoints, end,
	 * then point; boundsPoints gets only start, waypoints and end. For start A, waypoints B and C,
	 * end D and drawLine set, the line runs A, B, C, D.
	 */
	final void renderMap() {
				// 清空图层
				overlayManager.clearOverlays();

				if (startPoint != null) {
					routePoints.add(startPoint);
					boundsPoints.add(startPoint);
				}

				// Home and work are used only as a pair; either one alone is ignored.
				if (homePoint != null && workPoint != null) {
					routePoints.add(toLatLng(homePoint));
					routePoints.add(toLatLng(workPoint));

					overlayManager.addMarker(toLatLng(homePoint), R.drawable.i_location_home, 1);

					overlayManager.addMarker(toLatLng(workPoint),
							R.drawable.i_location_office,1);
					}

				// A complete user start/end pair wins over waypoints, which are then neither
				// marked nor added to the line; the driving route arrives later through
				// RoutePlanResultListener.
				if (userStartPoint != null && userEndPoint != null) {
					routePoints.add(toLatLng(userStartPoint));
					routePoints.add(toLatLng(userEndPoint));

					// 创建搜索服务
					initRouteSearch();
					// 地图显示驾车路线
					searchDrivingRoute();

					overlayManager.addMarker(toLatLng(userStartPoint),
							R.drawable.marker_mylocation, 10);
					overlayManager.addMarker(toLatLng(userEndPoint),
							R.drawable.marker_user_end, 10);
				} else if (waypoints != null) {
					routePoints.addAll(waypoints);
					boundsPoints.addAll(waypoints);
					overlayManager.addMarkers(waypoints,
							R.drawable.i_location_transition, 0);
				}

				if (locationEnabled) {
					baiduMap.setMyLocationEnabled(locationEnabled);
					startLocationUpdates();
				}

				if (endPoint != null) {
					routePoints.add(endPoint);
					boundsPoints.add(endPoint);
				}

				// Runs after endPoint is appended, so the line ends at it.
				if (drawLine) {
					drawBoundsLine();
				}

				if (point != null) {
					routePoints.add(toLatLng(point));
					
					centerOnPoint();
				}

				// This fit happens before any asynchronous route result; the result listener and
				// onLocationReceived refit when they add points.
				if (span == 1) {
					overlayManager.zoomToFit(routePoints);
				}
	}

	// 起点、途经点和终点画线
	private void drawBoundsLine() {
		overlayManager.addPolyline(boundsPoints, 10, Color.RED, Color.WHITE);

	}

	// 驾车路线规划（自驾）
	private void searchDrivingRoute() {
		if (routeSearch != null) {
			routeSearch.drivingSearch(buildDrivingPlanOption(
					toLatLng(userStartPoint), toLatLng(userEndPoint), null));
		}
	}

	/**
	 * Must precede searchDrivingRoute, which does nothing while routeSearch is null.
	 */
	private void initRouteSearch() {
		routeSearch = RoutePlanSearch.newInstance();

		routeSearch.setOnGetRoutePlanResultListener(new RoutePlanResultListener(this));
	}

	/**
	 * Arguments are read before the load callback is set, so renderMap sees them; if getBaiduMap
	 * returns null, no overlay helper exists and the callback that runs renderMap is never
	 * registered.
	 */
	@Override
	protected void initMap(View view2) {
		super.initMap(view2);
		readArguments();

		baiduMap = getBaiduMap();
		if (baiduMap != null) {
			overlayManager = new MapOverlayHelper(baiduMap);

			baiduMap.setOnMapLoadedCallback(new MapLoadedListener(this));
		}

		setZoomControlsVisible(false);

		infoView = MapInfoWindowView_.create(getActivity());
	}

	/**
	 * Fixes are ignored unless the fragment is resumed; each accepted fix adds one point to
	 * routePoints and refits the view.
	 */
	@Override
	public void onLocationReceived(Location location) {
		if (location != null && isResumed()) {
			showLocation(location, null);

			routePoints.add(new LatLng(location.getLat(), location.getLng()));
			overlayManager.zoomToFit(routePoints);

		}
	}

	/**
	 * Needs a non-null point, which renderMap checks; zoom controls, hidden in initMap, are turned
	 * on only here.
	 */
	public void centerOnPoint() {

		setZoomControlsVisible(true);

		final LatLng pt = toLatLng(point);
		overlayManager.addMarker(pt, R.drawable.i_location_current, 1);

		showInfoWindow(pt);

		baiduMap.setOnMapStatusChangeListener(new MapStatusListener2(this, pt));
	}

	@Override
	public void onDestroy() {
		// The location layer is turned off before the base class destroys the map view.
		baiduMap.setMyLocationEnabled(false);
		super.onDestroy();

		// routeSearch exists only after renderMap handled a user start/end pair.
		if (routeSearch != null) {
			routeSearch.destroy();
		}
	}
}
