/*
 * Completion callback for reportReachStart that asks the detail fragment, reached through
 * OrderActionCallback's owner, to show its tip dialog.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.audio.CompletionCallback;

class ReloadCallback implements CompletionCallback {

	final OrderActionCallback	owner;

	ReloadCallback(OrderActionCallback context) {
		owner = context;
	}

	@Override
	public void onComplete() {
		owner.owner.showTipDialog();
	}

}
