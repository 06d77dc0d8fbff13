/*
 * Volley listener for a located position on the order-release screen. It accepts the location only
 * when it is in the configured city, then fills the draft's start if none is set yet.
 */
package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.Location;

class OrderResponseListener implements Response.Listener<Location> {
    final NewReleaseOrderActivity activity;

    OrderResponseListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onResponse(Location location) {
        handleOrder(location);
    }

    public void handleOrder(Location location) {
        if (location.getRemoteId() == AppConfig2.getCityId()) {
            activity.session.setCurrentLocation(location);
            if (activity.session.getOrder().getStartGeo() == null) {
                activity.session.updateStart(location);
                // When swapped is true, the location is shown in the end address field through
                // updateEndAddress; otherwise it goes to the start field.
                if (activity.swapped) {
                    activity.updateEndAddress(location);
                } else {
                    activity.updateStartAddress(location);
                }
            }
        }
    }
}
