/*
 * Hides the route map's info window when a map status change starts and shows it again at a fixed
 * point when the change finishes; intermediate changes do nothing.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

class MapStatusListener2 implements BaiduMap.OnMapStatusChangeListener {
	
	MapStatusListener2(RouteMapFragment routeMapFragment, LatLng pt) {
		super();
		owner = routeMapFragment;
		center = pt;
	}

	final RouteMapFragment owner;
	
	/**
	 * Fixed at construction, so the window reappears here, not at the map's new center.
	 */
	final LatLng center;

	@Override
	public void onMapStatusChangeStart(MapStatus mapStatus) {
		owner.baiduMap.hideInfoWindow();
	}

	@Override
	public void onMapStatusChange(MapStatus mapStatus) {

	}

	@Override
	public void onMapStatusChangeFinish(MapStatus mapStatus) {
		owner.showInfoWindow(center);
	}
}
