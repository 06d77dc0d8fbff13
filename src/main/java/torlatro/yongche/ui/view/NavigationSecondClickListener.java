/*
 * Click handler that ignores the clicked view and calls historyReserve on the NavigationView_ it
 * holds.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationSecondClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationSecondClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.historyReserve();
	}
}
