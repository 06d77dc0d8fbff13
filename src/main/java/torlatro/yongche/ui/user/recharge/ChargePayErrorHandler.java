package torlatro.yongche.ui.user.recharge;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ChargePayErrorHandler extends ApiErrorHandler {
	final UserReChargeActivity activity;
	ChargePayErrorHandler(UserReChargeActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}
	
	/**
	 * Replaces the base error display with the pay failure dialog, after hiding progress.
	 */
	@Override
	public void showError(int code, String errorMsg) {
		activity.dismissProgress();
		activity.showPayError(code, errorMsg);
	}
}
