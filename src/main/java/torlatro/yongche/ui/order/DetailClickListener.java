/*
 * Click handler on the animated view of DriverOrderFragment2 that calls resetPanel on the
 * fragment.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class DetailClickListener implements View.OnClickListener {

	final DriverOrderFragment2	owner;

	DetailClickListener(DriverOrderFragment2 context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		owner.resetPanel();
	}
}
