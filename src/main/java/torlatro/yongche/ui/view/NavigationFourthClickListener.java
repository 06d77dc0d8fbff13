/*
 * Click handler that ignores the clicked view and asks the NavigationView_ it holds to open the
 * discount list.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationFourthClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationFourthClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openDiscountList();
	}
}
