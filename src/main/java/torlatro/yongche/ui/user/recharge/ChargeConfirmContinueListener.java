/*
 * Continue button of the server's confirmation dialog. It starts payment with the charge id and
 * callback URL taken from the order reply, and with the session balance as the amount text.
 */
package torlatro.yongche.ui.user.recharge;

import android.content.DialogInterface;

class ChargeConfirmContinueListener implements
		DialogInterface.OnClickListener {
	final ChargeOrderListener own;
	final String callbackUrl;
	final String chargeId;

	ChargeConfirmContinueListener(
			ChargeOrderListener own,
			String chargeId, String callbackUrl) {
		this.own = own;
		this.callbackUrl = callbackUrl;
		this.chargeId = chargeId;
	}

	@Override
	public void onClick(
			DialogInterface dialog, int which) {
		// The balance is read when the button is pressed, not when the dialog was built.
		own.activity
				.startPay(
						chargeId,
						String.valueOf(own.activity.session
								.getBalance()),
						callbackUrl);
	}
}
