package torlatro.yongche.ui.order;

import torlatro.yongche.R;
import android.os.Bundle;
import android.widget.ListView;

import torlatro.yongche.api.OrderApi;
import torlatro.yongche.session.OrderPageRequest;
import torlatro.yongche.session.ReceiveOrderRequest;
import torlatro.yongche.ui.comm.PagingListViewActivity;
import torlatro.yongche.util.ListDataSource;
import torlatro.yongche.util.net.ImageLoader;

/**
 * Paged list of the driver's past orders. Tapping an item opens that order's detail screen.
 */
public class DriverHistoryOrderListActivity extends
		PagingListViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.height_divider);
		((ListView) mListView.getRefreshableView()).setDividerHeight(dividerHeight);
	}

	private DriverHistoryAdapter mAdapter;

	@Override
	public void onItemClick(final Object data) {
		// The items from this list's adapter are expected to be ReceiveOrderRequest. Any other
		// type throws ClassCastException.
		openOrderDetail((ReceiveOrderRequest) data);
	}

	public void openOrderDetail(final ReceiveOrderRequest order) {
		final String orderId = order.getOrder().getId();
		OrderNavigator.openDetail(this, orderId);
	}

	@Override
	public void loadPage(final OrderPageRequest request) {
		// The request is tagged with this activity, so cancelAll(this) in onDestroy drops any page
		// load still pending.
		ImageLoader.add(OrderApi.driverHistory(request,
				new OrderLoadSuccessListener(this), new OrderLoadErrorListener(this, this)), this);
	}

	@Override
	protected ListDataSource createAdapter() {
		// A reference to the adapter is kept alongside the one handed back to the paging base
		// class.
		mAdapter = new DriverHistoryAdapter(this, this);
		return mAdapter;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageLoader.cancelAll(this);
	}

	@Override
	public String getEmptyText() {
		return "还没有历史记录哦~";
	}

}
