/*
 * Click handler on the navigation anchor that asks its DriverOrderFragment2 to show the navigation
 * menu.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {

	final DriverOrderFragment2	owner;

	ActionClickListener2(DriverOrderFragment2 context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		owner.showNavigationMenu();
	}
}
