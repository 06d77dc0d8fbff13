/*
 * Click handler on the sheet view of DriverOrderFragment2. Like the animated view's handler, it
 * calls resetPanel.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class SecondDetailClickListener implements View.OnClickListener {
	final DriverOrderFragment2	owner;

	SecondDetailClickListener(DriverOrderFragment2 context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		owner.resetPanel();
	}
}
