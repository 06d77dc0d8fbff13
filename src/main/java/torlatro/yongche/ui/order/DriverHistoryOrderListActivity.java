/*
 * Lists a driver's past orders on top of PagingListViewActivity. The base class supplies the
 * pull-to-refresh list and the paging. This class issues each page request, supplies the adapter
 * and opens an order's detail screen when an item's data arrives through onDataReceived. Requests
 * are tagged with the activity, so onDestroy can cancel any that are still in flight.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.R;
import android.os.Bundle;
import android.widget.ListView;

import torlatro.yongche.request.OrderApi;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.ui.comm.PagingListViewActivity;
import torlatro.yongche.util.DataListAdapter;
import torlatro.yongche.i.net.VolleyManager;

public class DriverHistoryOrderListActivity extends
		PagingListViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The divider height is read in pixels from a dimension resource and applied to the
		// ListView wrapped inside the refresh list.
		final int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.height_divider);
		((ListView) listView.getRefreshableView()).setDividerHeight(dividerHeight);
	}

	private DriverOrderListAdapter mAdapter;

	@Override
	public void onDataReceived(final Object data) {
		// The items from this list's adapter are expected to be OrderSession. Any other
		// type throws ClassCastException.
		openOrderDetail((OrderSession) data);
	}

	public void openOrderDetail(final OrderSession order) {
		// Only the order id is passed on to the detail screen.
		final int orderId = order.getOrder().getOrderId();
		OrderActionHelper.openDetail(this, orderId);
	}

	@Override
	public void bindSession(final Paginator request) {
		// The Paginator carries the page to fetch. Results and errors go to listener objects that
		// hold this activity.
		VolleyManager.addRequestWithTag(OrderApi.orderPageRequest(request,
				new OrderListResponseListener(this), new OrderListErrorListener(this, this)), this);
	}

	@Override
	protected DataListAdapter createAdapter() {
		mAdapter = new DriverOrderListAdapter(this, this);
		return mAdapter;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels every request tagged with this activity, so no response is delivered after
		// destruction.
		VolleyManager.cancelAll(this);
	}

	@Override
	public String getEmptyText() {
		return "还没有历史记录哦~";
	}

}
