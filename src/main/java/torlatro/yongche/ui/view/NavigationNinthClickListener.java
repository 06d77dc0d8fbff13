/*
 * Click handler that ignores the clicked view and tells the NavigationView_ it holds to post a
 * notice event.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class NavigationNinthClickListener implements View.OnClickListener {
	final NavigationView_ navigationView;

	NavigationNinthClickListener(NavigationView_ navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		navigationView.postNoticeEvent();
	}
}
