/*
 * Cancel only closes the time dialog. Confirm closes it, writes the filter into the shared
 * condition and notifies the listener if one is set.
 */
package torlatro.yongche.ui.near;

import torlatro.yongche.f.bank.DateFilter;

/**
 * Result of the time dialog: stores the chosen range in the condition and tells the listener.
 */
class TimeConditionListener implements TimeSelectListener {
	final ConditionChooseView view;

	TimeConditionListener(ConditionChooseView view) {
		this.view = view;
	}

	@Override
	public void onCancel() {
		view.dismissTimeDialog();
	}

	@Override
	public void onConfirm(DateFilter filter) {
		view.dismissTimeDialog();
		view.condition.setDateRange(filter);
		if (view.conditionListener != null) {
			view.conditionListener.onConditionSelected(view.condition);
		}
		// The label is redrawn after the listener runs, so the listener already sees the new range
		// when it is called.
		view.updateTimeText();
	}
}
