/*
 * Click handler that ignores the clicked view and tells the NavigationView_ it holds to open the
 * rules.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationSixthClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationSixthClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openRules();
	}
}
