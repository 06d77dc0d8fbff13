/*
 * Stores a received location on the activity's session. It reads activity.session at the moment
 * the location arrives, so the location lands on whichever session object is current then.
 */
package torlatro.yongche.ui.user.recharge;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class UserReChargeAccountCallback extends LocationCallback {
	final UserReChargeActivity activity;
	UserReChargeAccountCallback(
			UserReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationReceived(
			Location location) {
		activity.session.setLocation(location);
	}
}
