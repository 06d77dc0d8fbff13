/*
 * Click handler that ignores the clicked view and calls openTitledWebPage on the NavigationView_
 * it holds.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationSeventhClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationSeventhClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openTitledWebPage();
	}
}
