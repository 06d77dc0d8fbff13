/*
 * Handles API errors for DriverInfoActivity: its progress indicator is dismissed first, then the
 * base ApiErrorHandler shows the error.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class DriverInfoCallback2 extends ApiErrorHandler {
	final DriverInfoActivity activity;
	DriverInfoCallback2(DriverInfoActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void showError(int errorCode, String message) {
		activity.dismissProgress();
		super.showError(errorCode, message);
	}
}
