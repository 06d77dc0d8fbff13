/*
 * Bottom action handler for the driver order detail fragment. Each of the four clicks passes the
 * fragment's activity and order driver to an OrderActions call. The second and fourth clicks also
 * pass completion callbacks that hold this object, so they reach back to the fragment through
 * owner.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.audio.OrderActions;

class OrderActionCallback implements DriverOrderBottomActions {

	final DriverOrderDetailFragment	owner;

	OrderActionCallback(DriverOrderDetailFragment context) {
		owner = context;
	}

	@Override
	public void onPrimaryClick() {
		OrderActions.confirmArrival(owner.getActivity(), owner.order.getDriver());
		// The shown flag is set as soon as confirmArrival returns, independent of any later
		// outcome.
		AppConfig2.setArriveOrderStartPointShown();
	}

	@Override
	public void onSecondaryClick() {
		OrderActions.reportReachStart(owner.getActivity(), owner.order.getDriver(), new ReloadCallback(this));
	}

	@Override
	public void onTertiaryClick() {
		OrderActions.reportReachEnd(owner.getActivity(), owner.order.getDriver());
		// As with the start point, the end-point flag is set right after the call returns.
		AppConfig2.setArriveOrderEndPointShown();
	}

	@Override
	public void onQuaternaryClick() {
		OrderActions.submitArrival(owner.getActivity(), owner.order.getDriver(), new ConfirmSuccessCallback(this));
	}

}
