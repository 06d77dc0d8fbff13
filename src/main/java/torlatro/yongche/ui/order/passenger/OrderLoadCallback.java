/*
 * Location callback for the order-release screen that passes a location on to onLocationResolved
 * only when its address is non-empty; TextUtils.isEmpty also rejects a null address.
 */
package torlatro.yongche.ui.order.passenger;

import android.text.TextUtils;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class OrderLoadCallback extends LocationCallback {
    final NewReleaseOrderActivity activity;

    OrderLoadCallback(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onLocationReceived(Location location) {
        if (!TextUtils.isEmpty(location.getAddress())) {
            activity.onLocationResolved(location);
        }
    }
}
