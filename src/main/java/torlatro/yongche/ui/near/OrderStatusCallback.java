/*
 * Location callback for the near-order screen: a failure ends the progress and shows the no-order
 * message; a fix is stored, drawn on the map if one exists, then used to load nearby orders.
 */
package torlatro.yongche.ui.near;

import torlatro.yongche.model.Location;
import torlatro.yongche.ui.comm.map.MapOverlayHelper;
import torlatro.yongche.util.LocationCallback;

class OrderStatusCallback extends LocationCallback {
	final NearOrderMapPatternActivity activity;

	OrderStatusCallback(NearOrderMapPatternActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationFailed() {
		activity.dismissProgress();
		activity.showNoOrderMessage();
	}

	@Override
	public void onLocationReceived(Location location) {
		activity.driverLocation = location;
        // 把当前位置增加到图层
        if(activity.baiduMap!=null){
            // The overlay helper is created lazily on the first fix and reused for later fixes.
            if(activity.mapHelper==null){
            activity.mapHelper = new MapOverlayHelper(activity.baiduMap);
            }
            activity.mapHelper.showMyLocation(location, null);
        }
      	// Orders are loaded even when the map is null, since only the location drawing depends on
      	// it.
      	activity.loadNearbyOrders(location.getLat(),location.getLng());
	}
}
