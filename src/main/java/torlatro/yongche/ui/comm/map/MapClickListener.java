/*
 * A tap on the map hides the controller's info window; a POI tap is not handled and returns false.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener implements BaiduMap.OnMapClickListener {
    final MapOverlayController controller;

    MapClickListener(MapOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Requires controller.map to be non-null.
        controller.map.hideInfoWindow();
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }
}
