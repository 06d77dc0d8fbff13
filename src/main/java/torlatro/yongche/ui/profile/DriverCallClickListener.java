package torlatro.yongche.ui.profile;

import android.view.View;

class DriverCallClickListener implements View.OnClickListener {
	final DriverInfoActivity_ activity;
	DriverCallClickListener(DriverInfoActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Click opens the route and car screen; the clicked view is ignored.
		activity.routeCarTitle();
	}
}
