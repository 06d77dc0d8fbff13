/*
 * Completion callback for OrderActions.submitArrival. It marks the fragment's driver order as
 * rateable, then rebinds the bottom view so the view reflects that flag.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.audio.CompletionCallback;

class ConfirmSuccessCallback implements CompletionCallback {

	final OrderActionCallback	owner;

	ConfirmSuccessCallback(OrderActionCallback context) {
		owner = context;
	}

	@Override
	public void onComplete() {
		owner.owner.order.getDriver().setCanRate(true);
		owner.owner.bottomView.bind(owner.owner.order);
	}

}
