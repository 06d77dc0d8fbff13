/*
 * Volley listener for the first or refreshed page of nearby orders; it passes the groups to
 * onOrdersLoaded, unlike NearByLoadCallback.
 */
package torlatro.yongche.ui.home;

import com.android.volley.Response;

import torlatro.yongche.session.OrderGroups;

class NearByResponseCallback implements Response.Listener<OrderGroups> {
	final NearByListFragment fragment;

	NearByResponseCallback(NearByListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(OrderGroups response) {
		onSessionResponse(response);
	}

	/**
	 * Also callable directly with a response.
	 */
	public void onSessionResponse(OrderGroups response) {
		fragment.onOrdersLoaded(response);
	}

}
