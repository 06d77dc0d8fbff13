package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import torlatro.yongche.api.PassengerOrderApi;
import torlatro.yongche.api.ResponseHandler;
import torlatro.yongche.model.order.PassengerOrder;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.net.ImageLoader;

public class PassengerHistoryOrderListActivity extends BaseActivity {
	
	PullToRefreshListView listView;
	
	View loadingView;
	
	TextView emptyView;
	
	PassengerOrderAdapter adapter;
	
	int page = 1;
	
	/**
	 * Called once the views are bound. It wires up the list, then starts from page 1 and loads the
	 * first page.
	 */
	void initList() {
		adapter = new PassengerOrderAdapter(this, this, new ArrayList<PassengerOrder>());
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
		
		resetPaging();
		loadOrders();
	}

	private ResponseHandler requestListener = new PassengerDataListener(
			this, this);
	private com.android.volley.Response.Listener errorListener = new PassengerErrorListener(this);

	final void loadOrders() {
		ImageLoader.add(PassengerOrderApi.passengerHistory(page, errorListener,
				requestListener), this);
	}

	final void setPullFromStart() {
		listView.setMode(Mode.PULL_FROM_START);
	}
	
	final void finishRefresh() {
		listView.onRefreshComplete();
	}
	
	private boolean isFullPage(ArrayList<PassengerOrder> orders) {
		// Exactly 20 orders counts as a full page. A null list or any other size does not.
		return orders != null && orders.size() == 20;
	}

	// extra holds "count,start,end"; a count of 0 falls back to 200
	private void parseExtraWithCount(PassengerOrder order) {
		String extra = order.getDetail().getExtra();
		if (extra != null) {
			String[] parts = extra.split(",");
			// Any other number of parts leaves the order unchanged. A part that is not a number
			// throws NumberFormatException.
			if (parts.length == 3) {
				int count = Integer.valueOf(parts[0]);
				// For example, "0,100,200" gives a count of 200 and a range of 100 to 200, while
				// "3,100,200" keeps the count of 3.
				order.setCount(count == 0 ? 200 : count);
				order.setRangeStart(Long.valueOf(parts[1]).longValue());
				order.setRangeEnd(Long.valueOf(parts[2]).longValue());
			}
		}
	}

	// extra holds "start,end"
	private void parseExtra(PassengerOrder order) {
		String extra = order.getDetail().getExtra();
		if (extra != null) {
			String[] parts = extra.split(",");
			// For example, "100,200" sets the range to 100 to 200. One part or three parts leave
			// the order untouched.
			if (parts.length == 2) {
				order.setRangeStart(Long.valueOf(parts[0]).longValue());
				order.setRangeEnd(Long.valueOf(parts[1]).longValue());
			}
		}
	}

	final void resetPaging() {
		page = 1;
		// BOTH turns pulling from the end back on after setPullFromStart() limited the list to
		// pull-from-start.
		listView.setMode(Mode.BOTH);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Pending history requests tagged with this activity are cancelled before the activity is
		// torn down.
		ImageLoader.cancelAll(this);
		super.onDestroy();
	}
}
