/*
 * Reacts to the payment-method picker. Both reset and selection close the picker. A selection is
 * also stored on the session and shown by refreshBalanceView, but it is not written to preferences
 * here.
 */
package torlatro.yongche.ui.user.recharge;

import torlatro.yongche.ui.pay.PayOrder;
import torlatro.yongche.ui.view.ChargeModeListener;

class ChargeModeSelectListener implements ChargeModeListener {
	final UserReChargeActivity activity;
	ChargeModeSelectListener(UserReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReset() {
		activity.dismissModeDialog();
	}

	@Override
	public void onModeSelected(PayOrder mode) {
		activity.dismissModeDialog();
		activity.session.setPayMethod(mode);
		activity.refreshBalanceView();
	}
}
