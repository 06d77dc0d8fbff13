/*
 * Shows nearby orders in a pull-to-refresh list. onResume checks GPS and, when the list is empty,
 * starts a location request. Queries built from a latitude/longitude pair, or from the saved
 * LocationQuery, fill the adapter through onOrdersRefreshed (replace) or onOrdersAppended (add).
 * Next to the adapter the activity keeps selectedOrders, the entries that can be picked and
 * submitted to WorkService_, plus two timers that are restarted after each non-empty load.
 * EventBus status and update events patch matching rows in place, and both timers stop once no
 * entry is still selected.
 */
package torlatro.yongche.ui.near;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.a.OrderApi;
import torlatro.yongche.b.AppConfig;
import torlatro.yongche.d.ConnectionEvent;
import torlatro.yongche.d.OrderStatusEvent;
import torlatro.yongche.d.OrderUpdateEvent;
import torlatro.yongche.f.Order;
import torlatro.yongche.f.a.LocationQuery;
import torlatro.yongche.f.a.SelectableOrder;
import torlatro.yongche.i.HintView;
import torlatro.yongche.i.LocationHelper;
import torlatro.yongche.i.LocationMode;
import torlatro.yongche.i.Logger;
import torlatro.yongche.i.OrderAdapter;
import torlatro.yongche.i.a.RequestManager;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.session.OrderListResponse;
import torlatro.yongche.session.ReceiveOrderRequest;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.order.OrderDetailLauncher;

public class NearOrderListActivity extends BaseActivity {

	ConditionChooseView conditionChooseView;

	PullToRefreshListView listView;

	View emptyView;

	TextView locationHintView;

	View permissionView;
	View headerView;

	LocationQuery locationQuery;

	OrderAdapter adapter;

	int pageIndex;

	private CountDownTimer clockTimer;

	private CountDownTimer expireTimer;

	LocationHelper locationHelper;

	/**
	 * Reset to zero in onResume whenever the list is empty and location is requested again.
	 */
	int retryCount = 0;

	List<SelectableOrder> selectedOrders = new ArrayList<SelectableOrder>();

	private ConditionChooseListener conditionListener = new ConditionChooseCallback(this);

	/**
	 * Two request timestamps indexed by requestRound & 1. recordRequestTime writes the current
	 * round's slot, so the other slot holds the previous round's time.
	 */
	long[] lastRequestTimes = new long[2];

	/**
	 * Incremented once per completed refresh in onOrdersRefreshed, never by appends. Each
	 * increment swaps which slot of lastRequestTimes counts as current.
	 */
	int requestRound = 0;

	boolean hasData = false;

	DataSetObserver dataObserver = new OrderDataObserver(this);

	protected OrderAdapter createAdapter() {
		adapter = new NearOrderAdapter(this, this);
		return adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with priority 100, so this subscriber receives events before lower-priority
		// subscribers on the same thread mode. onDestroy unregisters it.
		EventBus.getDefault().register(this, 100);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (clockTimer != null) {
			clockTimer.cancel();
		}

		if (expireTimer != null) {
			expireTimer.cancel();
		}

		EventBus.getDefault().unregister(this);

		// Cancels the requests that loadNearOrders and loadOrdersByQuery queued with this activity
		// as their tag.
		RequestManager.cancelAll(this);
	}

	public void onEventMainThread(OrderStatusEvent event) {
		// Status 1 is ignored. The first row whose order id matches is handled as follows. Status
		// 0 or 5 rewrites its status and message in place, and 5 also clears its selection. Any
		// other status removes the row from the list and from selectedOrders. Both the 5 case and
		// the removal case stop the timers when nothing remains selected.
		if (event == null || event.getStatus() == 1) {
			return;
		}

		int orderId = event.getOrderId();

		if (adapter != null && orderId > 0) {
			List<ReceiveOrderRequest> orders = adapter.getOrders();
			if (orders != null && orders.size() > 0) {
				for (int i = 0; i < orders.size(); i++) {
					ReceiveOrderRequest order = orders.get(i);
					if (order.getOrder().getId() == orderId) {
						if (event.getStatus() == 0 || event.getStatus() == 5) {
							order.getOrder().setStatus(event.getStatus());
							order.getOrder().setMessage(event.getMessage());
							orders.set(i, order);
							adapter.setOrders(orders);
							if (event.getStatus() == 5) {
								cancelOrderState(orderId, false);
							}
						} else {
							// Every path in the loop ends in break right after the removal, so no
							// index shifted by remove(i) is visited.
							orders.remove(i);
							adapter.setOrders(orders);
							removeOrderById(orderId);
						}

						break;
					}
				}
			}
		}
	}

	public void onEventMainThread(OrderUpdateEvent event) {
		if (event == null) {
			return;
		}

		Logger.log("TAG:" + event.getOrderNo());

		int orderId = event.getOrderId();

		if (adapter != null && orderId > 0) {
			List<ReceiveOrderRequest> orders = adapter.getOrders();
			if (orders != null && !orders.isEmpty()) {
				for (int i = 0; i < orders.size(); i++) {
					ReceiveOrderRequest order = orders.get(i);
					if (order.getOrder().getId() == orderId) {
						// Only the order number changes. The same list is handed back to the
						// adapter through setOrders.
						order.setOrderNo(event.getOrderNo());
						orders.set(i, order);
						adapter.setOrders(orders);
						break;
					}
				}
			}
		}

	}

	private void removeOrderById(int orderId) {
		cancelOrderState(orderId, true);
	}

	/**
	 * canRemove true deletes the matching selectable entry, while false only clears its selected
	 * flag. In both cases, if no entry is still selected, both timers are cancelled and nulled, so
	 * the next startTimers creates fresh ones.
	 */
	private void cancelOrderState(int orderId, boolean canRemove) {
		updateOrderStatus(orderId, canRemove);

		if (hasSelectedOrder() <= 0) {
			if (clockTimer != null) {
				clockTimer.cancel();
				clockTimer = null;
			}

			if (expireTimer != null) {
				expireTimer.cancel();
				expireTimer = null;
			}
		}
	}

	private void updateOrderStatus(int orderId, boolean canRemove) {
		if (selectedOrders == null || selectedOrders.size() <= 0) {
			return;
		}

		for (int i = 0; i < selectedOrders.size(); i++) {
			SelectableOrder order = selectedOrders.get(i);
			if (order.getId() == orderId) {
				if (canRemove) {
					// selectedOrders is also added to under this same lock in the load handlers.
					synchronized (this) {
						selectedOrders.remove(order);
					}
				} else {
					selectedOrders.get(i).setSelected(false);
				}

				break;
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (!AppConfig.isLoggedIn()) {
			AppConfig.logout();
			EventBus.getDefault().post(new ConnectionEvent(false));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (clockTimer != null) {
			clockTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// There are three cases. With GPS off, the location hint is shown. With GPS on but no rows
		// loaded, locating restarts with retryCount reset. Otherwise the clock timer that onPause
		// cancelled is started again.
		if (!isGpsEnabled()) {
			showLocationHint();
		} else if (adapter.getCount() <= 0) {
			retryCount = 0;
			showPermissionView();
			requestLocation();
		} else {
			if (clockTimer != null) {
				clockTimer.start();
			}
		}
	}
	
	/**
	 * Unlike onResume, this requests a location even when rows are already shown. It switches to
	 * the permission view only when the list is empty.
	 */
	void refreshIfEmpty() {
		if (adapter.getCount() <= 0) {
			showPermissionView();
		}

		requestLocation();
	}

	void initConditionView() {
		// Runs once the views are bound. A logged-out session is cleared and a disconnected
		// ConnectionEvent is posted before the list is set up.
		if (!AppConfig.isLoggedIn()) {
			AppConfig.logout();
			EventBus.getDefault().post(new ConnectionEvent(false));
		}

		showLocationError();
		initListView();
		conditionChooseView.setActivity(this);
		conditionChooseView.setConditionChooseListener(conditionListener);
	}

	void requestLocationOnce() {
		locationHelper.setMode(LocationMode.LOCATION_ONCE);
	}

	// Request times are kept in two slots that alternate with each refresh round
	boolean isRefreshAllowed(long currentTime) {
		int preIndex = requestRound & 1;
		int curIndex = (requestRound + 1) & 1;

		// Example with requestRound 3: preIndex is 1 (the latest refresh) and curIndex is 0 (the
		// refresh before it). Slots [5000, 8000] give 5000 - 8000 = -3000, which is below any
		// positive interval. With currentTime 9000, which is past 5000, the method returns true.
		// If slot 0 is still 0, the method always returns false.
		if (lastRequestTimes[curIndex] > 0 && (lastRequestTimes[curIndex] - lastRequestTimes[preIndex]) < AppConfig.getRequestInterval() * 1000
				&& currentTime >= lastRequestTimes[curIndex]) {
			return true;
		}

		return false;
	}

	public void openOrderDetail(ReceiveOrderRequest order) {
		OrderDetailLauncher.launch(this, order, adapter.getOrders(), 2);
	}

	private boolean isGpsEnabled() {
		return LocationHelper.isProviderEnabled(this);
	}

	private String joinSelectedIds() {
		// Puts a comma before each selected order number and then drops the first character. For
		// example, selected A1 and B2 give ",A1,B2", which becomes "A1,B2". With nothing selected
		// the result is the empty string.
		String ids = "";

		if (selectedOrders != null && selectedOrders.size() > 0) {
			int size = selectedOrders.size();
			for (int i = 0; i < size; i++) {
				SelectableOrder order = selectedOrders.get(i);
				if (order.isSelected()) {
					ids += "," + order.getOrderNo();
				}
			}

			ids = ids.trim();

			if (!TextUtils.isEmpty(ids)) {
				ids = ids.substring(1);
			}
		}

		return ids;
	}

	/**
	 * Returns 1 as soon as any entry is selected, otherwise 0. Callers test the result with <= 0.
	 */
	private int hasSelectedOrder() {
		if (selectedOrders != null && selectedOrders.size() > 0) {
			for (SelectableOrder o : selectedOrders) {
				if (o.isSelected()) {
					return 1;
				}
			}
		}

		return 0;
	}

	/**
	 * Any running timer is cancelled before its replacement starts, so repeated loads never leave
	 * two running. Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the clock
	 * ticks every second, and the expire timer every AppConfig.getExpireSeconds() seconds, until
	 * cancelled.
	 */
	private void startTimers() {
		if (clockTimer != null) {
			clockTimer.cancel();
		}

		clockTimer = new ClockTimer(this, Integer.MAX_VALUE, 1000);
		clockTimer.start();

		if (expireTimer != null) {
			expireTimer.cancel();
		}

		expireTimer = new ExpireTimer(this, Integer.MAX_VALUE, AppConfig.getExpireSeconds() * 1000);
		expireTimer.start();
	}

	final void updateRefreshMode() {
		if (listView != null) {
			// When both edges are ready the whole list is in view, so pulling from the end is
			// turned off; otherwise both directions are allowed.
			if (listView.isReadyForPullStart() && listView.isReadyForPullEnd()) {
				listView.setMode(Mode.PULL_FROM_START);
			} else {
				listView.setMode(Mode.BOTH);
			}
		}
	}

	final void requestLocation() {
		Logger.log("loadLocation");
		locationHelper.locate(new LocationCallback(this), true);
	}

	private void showPermissionView() {
		emptyView.setVisibility(View.GONE);
		locationHintView.setVisibility(View.GONE);
		headerView.setVisibility(View.GONE);
		permissionView.setVisibility(View.VISIBLE);
		// The filter dialogs are closed so they are not left open over the permission view.
		conditionChooseView.dismissDialogs();
	}

	private void showListView() {
		emptyView.setVisibility(View.GONE);
		locationHintView.setVisibility(View.GONE);
		headerView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.VISIBLE);
		permissionView.setVisibility(View.GONE);
	}

	private void showEmptyView() {
		emptyView.setVisibility(View.VISIBLE);

		locationHintView.setVisibility(View.GONE);
		headerView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
	}

	final void showLocationHint() {
		emptyView.setVisibility(View.GONE);

		locationHintView.setVisibility(View.VISIBLE);
		headerView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
	}

	private void showLocationError() {
		String message = "小五找不到您的位置呢\n请开启示例出行的定位权限";
		String clickText = "请开启示例出行的定位权限";

		// The highlighted span runs from where clickText starts to the end of the message. That
		// covers the whole second line, since clickText is exactly that line.
		HintView.highlight(locationHintView, message, message.indexOf(clickText), message.length(),
				getResources().getColor(R.color.customer_primary));
	}

	final void loadOrdersByQuery() {
		// Reuses locationQuery as the last response left it, including its lastOrderId cursor. It
		// relies on locationQuery having been built by an earlier loadNearOrders.
		RequestManager.execute(OrderApi.queryOrdersByQuery(locationQuery, new OrderQueryCallback(this), new OrderQueryErrorCallback(this, this)), this);
	}

	private LocationQuery buildLocationQuery(double lat, double lng) {
		if (locationQuery == null) {
			locationQuery = new LocationQuery();
		}

		locationQuery.setLatitude(lat);
		locationQuery.setLongitude(lng);
		// Resetting lastOrderId to 0 means every location-based load starts with no cursor.
		locationQuery.setLastOrderId(0);

		return locationQuery;
	}

	private void loadNearOrders(double lat, double lng) {
		Logger.log("lat:" + lat + ",lng:" + lng);
		RequestManager.execute(OrderApi.queryNearOrders(buildLocationQuery(lat, lng), new OrderLoadCallback(this),
				new OrderLoadErrorCallback(this, this)), this);
	}

	private void onOrdersAppended(OrderListResponse response) {
		if (listView != null) {
			listView.onRefreshComplete();
		}
		// The time is recorded before the empty check, so even an empty append overwrites the
		// current round's slot, without changing requestRound.
		recordRequestTime();

		if (response == null || response.getRequests() == null || response.getRequests().size() <= 0) {
			return;
		}

		List<ReceiveOrderRequest> orders = response.getRequests();

		int size = orders.size();
		// A batch of 30 or more stores its last order id as the next cursor and hides the list's
		// user-defined view. A shorter batch leaves the cursor unchanged and shows that view.
		if (size >= 30) {
			Order order = orders.get(size - 1).getOrder();
			if (order != null) {
				locationQuery.setLastOrderId(order.getId());
			}
			listView.setShowUserDefined(false);
		} else {
			listView.setShowUserDefined(true);
		}
		hasData = true;
		List<ReceiveOrderRequest> oldOrders = adapter.getOrders();
		// New rows are added to the adapter's existing list, and their selectable entries are
		// added to selectedOrders.
		oldOrders.addAll(orders);
		adapter.setOrders(oldOrders);
		synchronized (this) {
			selectedOrders.addAll(response.getSelectableOrders());
		}
		showListView();

		startTimers();
	}

	private void onOrdersRefreshed(OrderListResponse response) {
		listView.onRefreshComplete();
		// requestRound is incremented before the time is recorded, so this refresh's time goes
		// into the other slot and the previous refresh's time is kept for isRefreshAllowed.
		requestRound++;
		recordRequestTime();

		if (response == null || response.getRequests() == null || response.getRequests().size() <= 0) {
			showEmptyView();
		} else {
			List<ReceiveOrderRequest> orders = response.getRequests();

			int size = orders.size();
			if (size >= 30) {
				Order order = orders.get(size - 1).getOrder();
				if (order != null) {
					locationQuery.setLastOrderId(order.getId());
				}
				listView.setShowUserDefined(false);
			} else {
				listView.setShowUserDefined(true);
			}

			hasData = true;
			adapter.setOrders(response.getRequests());
			// Selections from earlier loads are discarded because the whole list is replaced.
			selectedOrders.clear();
			synchronized (this) {
				selectedOrders.addAll(response.getSelectableOrders());
			}

			showListView();

			startTimers();

			((ListView) listView.getRefreshableView()).setSelection(0);
		}
	}

	private void recordRequestTime() {
		int index = requestRound & 1;
		lastRequestTimes[index] = System.currentTimeMillis();
	}

	final void markOrderSelected(int orderId) {
		if (adapter == null || adapter.getOrders() == null || adapter.getOrders().size() <= 0) {
			return;
		}

		List<ReceiveOrderRequest> orders = adapter.getOrders();
		// There is no break, so every row with that id is marked urgent.
		for (ReceiveOrderRequest order : orders) {
			if (order.getOrder().getId() == orderId) {
				order.setUrgent(true);
			}
		}
	}

	private void initListView() {
		listView.setMode(Mode.PULL_FROM_START);

		listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
		listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("搜寻中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新");
		listView.setOnScrollListener(new ListScrollListener(this));
		listView.setOnRefreshListener(new ListRefreshListener(this));

		listView.setOnItemClickListener(new ItemClickListener(this));

		adapter = createAdapter();
		listView.setAdapter(adapter);

		adapter.registerDataSetObserver(dataObserver);
	}

	private void onLoadFailed(int responseCode, String message) {
		listView.onRefreshComplete();

		// On failure, rows already shown stay visible; the empty view appears only when there were
		// none.
		if (adapter.getCount() <= 0) {
			showEmptyView();
		}
	}

	void submitSelectedOrders() {
		// The order numbers of the selected entries are passed as one comma-separated string.
		WorkService_.intent(this).withOrderIds(joinSelectedIds()).start();
	}

	private void selectOrderAt(int position) {
		// Negative positions, and items that are not ReceiveOrderRequest, are ignored.
		if (position >= 0) {
			Object object = adapter.getItem(position);
			if (object != null && object instanceof ReceiveOrderRequest) {
				ReceiveOrderRequest order = (ReceiveOrderRequest) object;
				markOrderSelected(order.getOrder().getId());
			}
		}
	}

}
