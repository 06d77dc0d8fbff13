/*
 * Shows the passenger's paged order list and keeps it current from pushed SessionData events. A
 * subclass binds listView, progress and tvEmptyHint and then calls setupViews. setupViews builds
 * an empty adapter, wires the refresh and item-click listeners, and requests the first page; the
 * response and error callbacks receive this activity. pageIndex is shared by loadOrders and
 * resetPaging, so resetPaging must run before loadOrders to start again from page one.
 * onEventMainThread updates a matching order in place, or reloads everything for an unmatched
 * type-1 event.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 乘客订单列表
 */
public class PassengerOrderListActivity extends BaseActivity {

	/**
	 * Null until the subclass binds it, which happens before setupViews runs.
	 */
	PullToRefreshListView listView;

	View progress;

	TextView tvEmptyHint;


	PassengerOrderAdapter orderAdapter;

	/**
	 * Must be set before setupViews, because highlightKeyword reads it; the subclass loads it from
	 * a string resource.
	 */
	String emptyText;

	/**
	 * 1-based page number sent with each list request; resetPaging puts it back to 1.
	 */
	int pageIndex = 1;

	/**
	 * Created by startCountdown and cancelled in onDestroy; onResume restarts whichever timer is
	 * current.
	 */
	private CountDownTimer countDownTimer;

	// 每页 30 条
	boolean isFullPage(ArrayList<OrderHolder> orderWrappers) {
		// True only for a list of exactly 30 items, the page size; null or shorter lists give
		// false.
		return orderWrappers != null && orderWrappers.size() == 30;
	}

	private com.android.volley.Response.Listener responseListener = new PassengerOrderListCallback(this);
	private ApiErrorHandler eventListener = new PassengerOrderListErrorCallback(this, this);

	final void stopRefreshing() {
		listView.onRefreshComplete();
	}

	final void setPullFromStart() {
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	/**
	 * The span runs from the first "试" to the first "吧" in emptyText. If either character is
	 * missing, indexOf gives -1 and that value is passed on unchanged.
	 */
	private void highlightKeyword() {
		int start = emptyText.indexOf("试");
		int end = emptyText.indexOf("吧");
		SpanUtils.setLinkSpan(tvEmptyHint, emptyText, start, end, getResources().getColor(
				R.color.yc_orange), new CreateOrderClickListener(this));

	}

	void setupViews() {
		highlightKeyword();
		// The adapter starts empty, and the loadOrders call at the end of this method fills it.
		orderAdapter = new PassengerOrderAdapter(this, this, new ArrayList<OrderHolder>());
		listView.setAdapter(orderAdapter);
		listView.setEmptyView(tvEmptyHint);
		listView.setOnRefreshListener(new PassengerOrderListRefreshListener(this));
		listView.setOnItemClickListener(new PassengerOrderItemClickListener(this));
		progress.setVisibility(View.VISIBLE);
		resetPaging();
		loadOrders();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events reach onEventMainThread only
		// while the activity exists.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// Cancels every request tagged with this activity, so their callbacks do not touch a
		// destroyed screen.
		VolleyManager.cancelAll(this);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Only the first order whose id equals event.getId() is considered. Type 6 with verified false
	 * sets status 6, the flag and the description. Type 7 sets status 7 and takes the sub-status
	 * from getCount. Any other case is applied by SessionHelper only when the transition is
	 * allowed. A match counts as handled even when nothing changes.
	 */
	public void onEventMainThread(SessionData event) {
		int type = event.getType();
		boolean handled = false;
		// Depends on orderAdapter having been created in setupViews.
		for (OrderHolder holder : orderAdapter.getOrders()) {
			Order order = holder.getOrder();
			if (order.getOrderId() == event.getId()) {

				// Type 6 with verified true skips this branch and goes to the state-machine check
				// below.
				if (type == 6 && !event.isVerified()) {
					order.setStatus(type);
					order.setFlagged(event.isVerified());
					order.setStatusDesc(event.getToken());
					orderAdapter.notifyDataSetChanged();
				} else if (type == 7) {
					order.setStatus(type);
					order.setSubStatus(event.getCount());
					order.setStatusDesc(event.getToken());
					orderAdapter.notifyDataSetChanged();
				} else if (SessionHelper.isTransitionAllowed(order.getStatus(), type)) {
					//检查推送是否与状态机的规则相符
					SessionHelper.applyPushToOrderInfo(order, event);
					orderAdapter.notifyDataSetChanged();
				}
				handled = true;
				break;
			}
		}
		// A type-1 event for an order that is not in the list reloads from page one and shows the
		// refresh indicator.
		if (!handled && type == 1) {
			resetPaging();
			listView.setRefreshing();
			loadOrders();
		}
	}

	final void loadOrders() {
		// Tagged with this activity so onDestroy can cancel it; results go to the two callback
		// fields.
		VolleyManager.addRequestWithTag(TripRequestFactory.getCarpool(pageIndex, responseListener,
				eventListener), this);
	}

	final void resetPaging() {
		pageIndex = 1;
		// BOTH allows pulling from either end of the list; setPullFromStart narrows this to the
		// start only.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
	}

	final void startCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// 2147483647 ms is Integer.MAX_VALUE, about 24.8 days, so the timer in practice only
		// ticks, once every 1000 ms.
		countDownTimer = new OrderCountdownTimer(this, 2147483647L, 1000L);
		countDownTimer.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (countDownTimer != null) {
			// CountDownTimer.start restarts the countdown from its full duration.
			countDownTimer.start();
		}
	}

}
