/*
 * Forwards any click to showTimeDialog on the view it was built with; the clicked view is ignored.
 */
package torlatro.yongche.ui.near;

import android.view.View;

/**
 * Time button of the filter bar: opens the time dialog.
 */
class TimeClickListener implements View.OnClickListener {
	final ConditionChooseView_ view;

	TimeClickListener(ConditionChooseView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.showTimeDialog();
	}
}
