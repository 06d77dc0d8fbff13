/*
 * When the payment-method list arrives, replaces the activity's whole session with the returned
 * state and lets the activity preselect the saved method.
 */
package torlatro.yongche.ui.user.recharge;

import com.android.volley.Response;

import torlatro.yongche.session.PayMethodState;

class ChargeSessionListener implements
		Response.Listener<PayMethodState> {

	final UserReChargeActivity activity;

	ChargeSessionListener(
			UserReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(
			PayMethodState payMethodState) {
		activity.session = payMethodState;
		activity.onSessionLoaded();
	}

}
