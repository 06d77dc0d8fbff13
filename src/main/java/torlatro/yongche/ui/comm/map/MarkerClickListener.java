/*
 * Shows an info window over the start or end marker when that marker is tapped. A point that has
 * an address but no poi has the address moved into poi and cleared. An empty address makes the
 * listener call the controller's queryRoute for that point before the window is shown.
 */
package torlatro.yongche.ui.comm.map;

import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.ScreenUtil;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final MapOverlayController controller;
    final Location startPoint;
    final Location endPoint;

    MarkerClickListener(MapOverlayController controller, Location startPoint, Location endPoint) {
        this.controller = controller;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Without both points, every click is consumed and no window appears.
        if (startPoint == null || endPoint == null) {
            return true;
        }

        // 30 dp is converted to pixels, negated, and passed as the InfoWindow offset for both
        // markers.
        int xOffset = -ScreenUtil.getInstance(controller.context).dpToPx(30.0f);
        if (marker == controller.startMarker) {
            // Example: an empty poi with address "X" becomes poi "X" and address null; the check
            // below then finds the address empty and calls queryRoute.
            if (TextUtils.isEmpty(startPoint.getPoi()) && !TextUtils.isEmpty(startPoint.getAddress())) {
                startPoint.setPoi(startPoint.getAddress());
                startPoint.setAddress(null);
            }

            if (TextUtils.isEmpty(startPoint.getAddress())) {
                controller.queryRoute(startPoint);
            }
            // The window is shown at once with whatever address is present, which may be none.
            controller.infoWindow.showInfo(startPoint.getPoi(), startPoint.getAddress());
            controller.map.showInfoWindow(new InfoWindow(controller.infoWindow, MapOverlayHelper.toLatLng(startPoint), xOffset));
        } else if (marker == controller.endMarker) {
            if (TextUtils.isEmpty(endPoint.getPoi()) && !TextUtils.isEmpty(endPoint.getAddress())) {
                endPoint.setPoi(endPoint.getAddress());
                endPoint.setAddress(null);
            }

            if (TextUtils.isEmpty(endPoint.getAddress())) {
                controller.queryRoute(endPoint);
            }
            controller.infoWindow.showInfo(endPoint.getPoi(), endPoint.getAddress());
            controller.map.showInfoWindow(new InfoWindow(controller.infoWindow, MapOverlayHelper.toLatLng(endPoint), xOffset));
        }
        // Returns true for any marker, including markers other than start and end, which get no
        // window.
        return true;
    }
}
