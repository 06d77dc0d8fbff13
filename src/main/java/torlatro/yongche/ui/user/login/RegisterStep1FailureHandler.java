/*
 * Handles errors from the registration step-one request by closing the activity's progress dialog
 * and then showing the error through the shared API error handler.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class RegisterStep1FailureHandler extends ApiErrorHandler {

	final RegisterStep1Activity activity;

	RegisterStep1FailureHandler(RegisterStep1Activity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void showError(int code, String errorMsg) {
		activity.dismissProgress();
		super.showError(code, errorMsg);
	}
}
