/*
 * Success handler for paged order lists that passes each received Paginator unchanged to
 * PagingListViewActivity.onSessionLoaded.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.ui.comm.PagingListViewActivity;
import com.android.volley.Response;

import torlatro.yongche.session.Paginator;

class OrderListResponseListener implements Response.Listener<Paginator> {

	final PagingListViewActivity	owner;

	OrderListResponseListener(PagingListViewActivity context) {
		owner = context;
	}

	@Override
	public void onResponse(Paginator response) {
		owner.onSessionLoaded(response);
	}
}
