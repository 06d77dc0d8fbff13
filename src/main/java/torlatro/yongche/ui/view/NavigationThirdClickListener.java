/*
 * Click handler that ignores the clicked view and tells the NavigationView_ it holds to open the
 * user center.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationThirdClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationThirdClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openUserCenter();
	}
}
