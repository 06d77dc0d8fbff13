/*
 * Error handler for the payment-method list request. Its showError only delegates to the shared
 * API error handler and changes nothing on the activity.
 */
package torlatro.yongche.ui.user.recharge;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ChargeErrorHandler extends ApiErrorHandler {

	final UserReChargeActivity activity;
	ChargeErrorHandler(
			UserReChargeActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void showError(int code, String errorMsg) {
		super.showError(code, errorMsg);
	}
}
