/*
 * Deferred task that collapses the detail panel and sets step status 0, but only if the sheet is
 * not expanded when the task runs.
 */
package torlatro.yongche.ui.order;

class DelayedPanelRunnable implements Runnable {

	final DriverOrderDetailFragment	owner;

	DelayedPanelRunnable(DriverOrderDetailFragment context) {
		owner = context;
	}

	@Override
	public void run() {
		if (!owner.sheetExpanded) {
			owner.collapsePanel();
			owner.setStepStatus(0);
		}
	}
}
