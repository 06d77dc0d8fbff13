/*
 * Click handler that ignores the clicked view and tells the NavigationView_ it holds to open
 * settings.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationFifthClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationFifthClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openSettings();
	}
}
