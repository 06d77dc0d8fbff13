/*
 * Runs once the home fragment is laid out, to size the scrolling header. It fills in the heights
 * used by the touch callbacks and then lets the header move.
 */
package torlatro.yongche.ui.home;

import android.widget.FrameLayout;

import torlatro.yongche.R;
import torlatro.yongche.util.FileUtils;

class NewDriverLayoutRunnable implements Runnable {
	final NewDriverHomeFragment fragment;

	NewDriverLayoutRunnable(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {

		int mapHeight = FileUtils.getScreenHeight(fragment.getActivity());
		fragment.statusBarHeight = FileUtils.getStatusBarHeight(fragment.getActivity());
		fragment.toolbarHeight = fragment.getResources()
				.getDimensionPixelSize(R.dimen.toolbar_height);
		// The header height is read from the footer view's measured size, so this code must run
		// after measurement.
		fragment.headerHeight = fragment.footerView.getMeasuredHeight();
		fragment.setupScrollInterception();
		// The intercept layout is made screen height plus header height, so it still fills the
		// screen when shifted up. For example, 1920 and 600 give 2520.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fragment.interceptLayout
				.getLayoutParams();
		fragment.topPanel
				.setPadding(0, fragment.headerHeight, 0, 0);
		lp.height = mapHeight + fragment.headerHeight;
		fragment.interceptLayout.requestLayout();
		fragment.syncHeaderPosition();
	}
}
