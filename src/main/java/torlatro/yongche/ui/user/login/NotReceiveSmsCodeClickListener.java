/*
 * Forwards any click on its view to the activity's callService, whichever view was clicked.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

class NotReceiveSmsCodeClickListener implements View.OnClickListener {
	final NotReceiveSmsCodeActivity_ activity;
	NotReceiveSmsCodeClickListener(NotReceiveSmsCodeActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.callService();
	}
}
