/*
 * Learn-more button of the recharge notice dialog; it opens the recharge help page.
 */
package torlatro.yongche.ui.user.recharge;

import android.content.DialogInterface;

class ChargeLearnMoreListener implements
		DialogInterface.OnClickListener {
	final UserReChargeActivity activity;
	ChargeLearnMoreListener(
			UserReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		activity.openHelpPage();
	}
}
