/*
 * Click handler that forwards each click to driverActionText on DriverInfoActivity_ and ignores
 * the clicked view.
 */
package torlatro.yongche.ui.profile;

import android.view.View;

class DriverRatingClickListener implements View.OnClickListener {
	final DriverInfoActivity_ activity;
	DriverRatingClickListener(DriverInfoActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Click opens the verification page through driverActionText.
		activity.driverActionText();
	}
}
