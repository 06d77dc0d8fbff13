/*
 * Click handler that ignores the clicked view and calls switchRoleAndNotify on the NavigationView_
 * it holds.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationTenthClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationTenthClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.switchRoleAndNotify();
	}
}
