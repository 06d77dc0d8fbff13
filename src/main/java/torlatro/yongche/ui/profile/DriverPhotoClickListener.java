package torlatro.yongche.ui.profile;

import android.view.View;

class DriverPhotoClickListener implements View.OnClickListener {
	final DriverInfoActivity_ activity;
	DriverPhotoClickListener(DriverInfoActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Click only calls the empty routeIcon; the clicked view is ignored.
		activity.routeIcon();
	}
}
