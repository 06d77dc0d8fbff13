package torlatro.yongche.ui.profile;

import android.view.View;

class DriverMessageClickListener implements View.OnClickListener {
	final DriverInfoActivity_ activity;
	DriverMessageClickListener(DriverInfoActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Click opens the car photos through carPhotoActionText on the activity.
		activity.carPhotoActionText();
	}
}
