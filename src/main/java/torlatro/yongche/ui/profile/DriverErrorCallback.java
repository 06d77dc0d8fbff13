/*
 * Handles API errors for UserInfoActivity by dismissing its progress indicator before the base
 * handler shows the error, so the indicator does not stay open.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class DriverErrorCallback extends ApiErrorHandler {
	final UserInfoActivity activity;
	DriverErrorCallback(UserInfoActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void showError(int errorCode, String message) {
		activity.dismissProgress();
		super.showError(errorCode, message);
	}
}
