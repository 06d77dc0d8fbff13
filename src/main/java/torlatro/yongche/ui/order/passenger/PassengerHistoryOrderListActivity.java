/*
 * Shows a passenger's carpool order history as a pull-to-refresh list that starts on page 1 and
 * fetches pages through Volley. A subclass assigns the view fields after setContentView, and
 * initList must run only after that. initList builds an empty adapter, wires the refresh and
 * item-click listeners, resets paging and fires the first load. loadOrders always uses the current
 * page field, so page, mode and refresh state are changed through the package-level helpers here.
 * Requests are tagged with the activity and cancelled in onDestroy.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.ui.BaseActivity;

public class PassengerHistoryOrderListActivity extends BaseActivity {
	
	PullToRefreshListView listView;
	
	View loadingView;
	
	TextView emptyView;
	
	PassengerOrderAdapter adapter;
	
	/**
	 * Page numbers start at 1, and resetPaging puts the value back there.
	 */
	int page = 1;
	
	void initList() {
		// The adapter starts empty; rows arrive later through the data listener.
		adapter = new PassengerOrderAdapter(this, this, new ArrayList<OrderHolder>());
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
		
		resetPaging();
		loadOrders();
	}

	// The data listener and the error handler (their names were swapped).
	private com.android.volley.Response.Listener requestListener = new PassengerDataListener(this);
	private ApiErrorHandler errorListener = new PassengerErrorListener(
			this, this);

	final void loadOrders() {
		// Requests the carpool page held in page. Tagging the request with this activity lets
		// onDestroy cancel it.
		VolleyManager.addRequestWithTag(TripRequestFactory.getCarpool(page, requestListener,
				errorListener), this);
	}

	final void setPullFromStart() {
		// Restricting the list to pulling from the start turns off the pull-up gesture.
		listView.setMode(Mode.PULL_FROM_START);
	}
	
	final void finishRefresh() {
		listView.onRefreshComplete();
	}
	
	boolean isFullPage(ArrayList<OrderHolder> orders) {
		// The carpool list pages by 30 (as PassengerOrderListActivity): exactly 30 orders is a full page.
		return orders != null && orders.size() == 30;
	}

	// extra holds "status,start,end" (as RideOrder.parseExtraInfo); a status of 0 falls back to 200
	private void parseExtraWithCount(RideOrder order) {
		String extra = order.getOrder().getRemarks();
		if (extra != null) {
			String[] parts = extra.split(",");
			if (parts.length == 3) {
				// A part that is not a number throws NumberFormatException. For example, remarks
				// of "0,1000,2000" give status 200, start 1000 and end 2000.
				int count = Integer.valueOf(parts[0]);
				order.setStatus(count == 0 ? 200 : count);
				order.setStartTime(Long.valueOf(parts[1]).longValue());
				order.setEndTime(Long.valueOf(parts[2]).longValue());
			}
		}
	}

	// extra holds "start,end"
	private void parseExtra(RideOrder order) {
		String extra = order.getOrder().getRemarks();
		if (extra != null) {
			String[] parts = extra.split(",");
			// Any other number of parts, such as "1000" alone, leaves both times unchanged.
			if (parts.length == 2) {
				order.setStartTime(Long.valueOf(parts[0]).longValue());
				order.setEndTime(Long.valueOf(parts[1]).longValue());
			}
		}
	}

	final void resetPaging() {
		page = 1;
		// BOTH turns the pull-up gesture back on after setPullFromStart has narrowed the mode.
		listView.setMode(Mode.BOTH);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Cancelling first means no pending response is delivered to this activity once it is
		// destroyed.
		VolleyManager.cancelAll(this);
		super.onDestroy();
	}
}
