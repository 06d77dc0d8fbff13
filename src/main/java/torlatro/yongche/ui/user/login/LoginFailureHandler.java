/*
 * Handles login request errors by first closing the activity's progress dialog, so the spinner
 * does not stay up, and then letting the shared API error handler show the error.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class LoginFailureHandler extends ApiErrorHandler{

	final LoginActivity activity;
	LoginFailureHandler(LoginActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void showError(int code,String errorMsg) {
		activity.dismissProgress();
		super.showError(code,errorMsg);
	}
}
