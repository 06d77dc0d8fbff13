/*
 * Click handler on the toggle icon of DriverOrderFragment2 that calls togglePanel on the fragment.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class MapClickListener implements View.OnClickListener {

	final DriverOrderFragment2	owner;

	MapClickListener(DriverOrderFragment2 context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		owner.togglePanel();
	}
}
