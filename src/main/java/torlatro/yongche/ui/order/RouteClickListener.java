/*
 * Click handler on the expand text of DriverOrderFragment2 that calls toggleExpandedPanel on the
 * fragment.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class RouteClickListener implements View.OnClickListener {

	final DriverOrderFragment2	owner;

	RouteClickListener(DriverOrderFragment2 context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		owner.toggleExpandedPanel();
	}
}
