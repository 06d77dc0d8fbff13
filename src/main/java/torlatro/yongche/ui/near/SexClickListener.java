/*
 * Forwards any click to showWheelDialog on the view it was built with; the clicked view v is
 * ignored.
 */
package torlatro.yongche.ui.near;

import android.view.View;

/**
 * Gender button of the filter bar: opens the gender wheel dialog.
 */
class SexClickListener implements View.OnClickListener {
	final ConditionChooseView_ view;

	SexClickListener(ConditionChooseView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.showWheelDialog();
	}
}
