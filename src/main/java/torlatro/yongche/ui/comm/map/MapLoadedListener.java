/*
 * Map-loaded callback that triggers the route fragment's renderMap, skipping it when the fragment
 * is no longer attached by the time loading finishes.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.mapapi.map.BaiduMap;

class MapLoadedListener implements BaiduMap.OnMapLoadedCallback{

	MapLoadedListener(RouteMapFragment routeMapFragment) {
		fragment = routeMapFragment;
	}

	final RouteMapFragment fragment;

	@Override
	public void onMapLoaded() {
		if (fragment.isAttached()) {
			fragment.renderMap();

		}
	}
}
