/*
 * Click handler that ignores the clicked view and asks the NavigationView_ it holds to open the
 * user center.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationEighthClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationEighthClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openUserCenter();
	}
}
