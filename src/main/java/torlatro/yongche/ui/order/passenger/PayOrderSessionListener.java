package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

/**
 * Location callback that stores each received location on the activity's current orderInfo, which
 * must be non-null when a location arrives.
 */
class PayOrderSessionListener extends LocationCallback {

    final PayOrderActivity activity;

    PayOrderSessionListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(Location l) {
        ((PayOrderActivity) activity).orderInfo.setLocation(l);
    }
}
