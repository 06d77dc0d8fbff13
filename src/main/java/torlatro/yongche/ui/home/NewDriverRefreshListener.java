package torlatro.yongche.ui.home;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * On swipe-to-refresh, the spinner is stopped at once and the fragment re-applies its condition.
 */
class NewDriverRefreshListener implements OnRefreshListener {

	final NewDriverHomeFragment fragment;
	NewDriverRefreshListener(NewDriverHomeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.refreshLayout.setRefreshing(false);
		fragment.applyCondition();
	}

}
