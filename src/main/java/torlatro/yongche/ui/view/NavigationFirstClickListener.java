/*
 * Click handler that ignores the clicked view and tells the NavigationView_ it holds to open the
 * wallet.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationFirstClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationFirstClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.openWallet();
	}
}
