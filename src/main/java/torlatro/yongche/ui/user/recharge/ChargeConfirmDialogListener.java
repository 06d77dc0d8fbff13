/*
 * Continue button of the recharge notice dialog; it submits the charge order through the activity.
 */
package torlatro.yongche.ui.user.recharge;

import android.content.DialogInterface;

class ChargeConfirmDialogListener implements
		DialogInterface.OnClickListener {
	final UserReChargeActivity activity;
	ChargeConfirmDialogListener(
			UserReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		activity.submitCharge();
	}
}
