/*
 * Volley listener for a further page of nearby orders; it passes the groups to the fragment's
 * onMoreOrdersLoaded.
 */
package torlatro.yongche.ui.home;

import com.android.volley.Response;

import torlatro.yongche.session.OrderGroups;

class NearByLoadCallback implements Response.Listener<OrderGroups> {
	final NearByListFragment fragment;

	NearByLoadCallback(NearByListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(OrderGroups response) {
		onSessionLoaded(response);
	}

	/**
	 * Kept separate from onResponse so the same handling can be invoked directly.
	 */
	public void onSessionLoaded(OrderGroups response) {
		fragment.onMoreOrdersLoaded(response);

	}
}
