/*
 * Opens the route list after the fragment's login check passes.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

import torlatro.yongche.ui.route.RouteListActivity_;

class NewDriverRouteClickListener implements OnClickListener {
	final NewDriverHomeFragment fragment;

	NewDriverRouteClickListener(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.checkLoggedInWithToast()) {
			RouteListActivity_.builder(fragment.getActivity()).start();
		}
	}
}
