package torlatro.yongche.ui.order;

import com.android.volley.Response;

import torlatro.yongche.session.Paginator;

/**
 * Hands each loaded page of orders straight to the list activity.
 */
class OrderListResponseListener implements Response.Listener<Paginator> {

	final DriverOrderListActivity	owner;

	OrderListResponseListener(DriverOrderListActivity context) {
		owner = context;
	}

	@Override
	public void onResponse(Paginator response) {
		owner.onSessionLoaded(response);
	}
}
