/*
 * Lists driver orders read from the local OrderDao as one unpaged list and keeps it in step with
 * EventBus events. requestList queries OrderDao with the user id and stored page number, then
 * showItems puts the result into the adapter and chooses between the content view and an empty
 * state. Session, enable-flag and order-status events edit the adapter's items in place.
 * onSessionEvent replaces or inserts a single session. Whichever path runs first creates the
 * adapter, always with page size 0 and no more data.
 */
package torlatro.yongche.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.event.EnabledFlag;
import torlatro.yongche.event.OrderChangedEvent;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.SessionHolder;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.route.ReleaseRouteActivity_;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.i.net.VolleyManager;

public class DailyListFragment extends ListFragment {

	private OrderListAdapter listAdapter;

	/**
	 * Passed to the query in requestList. It starts at 1 and changes only through setPageNumber.
	 */
	private int pageNumber = 1;

	private Handler messageHandler = new Handler(new DailyListMessageHandler(
			this));

	@Override
	protected int getLayoutId() {
		return super.getLayoutId();
	}

	/**
	 * Starts ReleaseRouteActivity_ instead of loading anything; list data comes from requestList.
	 */
	@Override
	public void loadData() {
		ReleaseRouteActivity_.createIntentBuilder(this).start();
	}

	@Override
	protected android.support.v7.widget.RecyclerView.Adapter createAdapter() {
		// Page size 0 with no more data makes the list one unpaged block. showItems and
		// onSessionEvent repeat the same setup.
		if (listAdapter == null) {// 创建 OrderListAdapter
			listAdapter = new DailyListAdapter(this, getActivity());
			listAdapter.setPageSize(0);
			listAdapter.setNoMoreData(true);
		}
		return listAdapter;
	}

	private void showEmptyState() {// 没有订单  空界面

		// Does nothing unless isFragmentActive holds. Otherwise it shows a linked empty text when
		// isDefaultRoute holds and a retry message when it does not.
		if (isFragmentActive()) {
			if (UserPreferences.isDefaultRoute()) {
				String txt = getResources().getString(2131231049);
				// The link covers the text from the first marker character to its end, and clicks
				// on it go to DailyListSettingClickListener.
				int start = txt.indexOf("立");
				int end = txt.length();
				SpanUtils.setLinkSpan(showEmptyView(), txt, start, end, getResources().getColor(2131623980),
						new DailyListSettingClickListener(this));
			} else {
				showRetry(getResources().getString(2131231056));

			}
		}

	}

	void requestList() {
		List dailyItems = OrderDao.queryDriverNewOrders(getActivity(),
				UserPreferences.getUserId(), 1, 100, pageNumber);
		showItems(dailyItems);
	}

	void showItems(List items) {
		if (listAdapter == null) {
			listAdapter = new DailyListAdapter(this, getActivity());
			listAdapter.setPageSize(0);
			listAdapter.setNoMoreData(true);
		}

		listAdapter.setItems(items);
		// Items are set before the check, so a null or empty result still replaces the adapter's
		// rows.
		if (items == null || items.isEmpty()) {
			showEmptyState();
		} else {
			showContent();
		}
	}

	@Override
	public void refreshIfDetached() {//刷新数据
		super.refreshIfDetached();

		// requestList runs synchronously, so showItems has already chosen the content or empty
		// state by the time this returns.
		if (isFragmentActive()) {
			showProgress();
			requestList();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with priority 100, so these handlers run before lower-priority subscribers of
		// the same events. onDestroy unregisters it.
		de.greenrobot.event.EventBus.getDefault().register(this, 100);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		VolleyManager.cancelAll(this);
		de.greenrobot.event.EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(SessionHolder holder) {
		if (holder != null) {
			OrderSession session = holder.getSession();
			if (session != null) {
				if (listAdapter != null) {
					List items = listAdapter.getItems();
					if (items != null && !items.isEmpty()) {
						// Removal uses OrderSession equality. If the session is absent the list is
						// unchanged, but the adapter is still notified.
						items.remove(session);
						listAdapter.notifyDataSetChanged();
					}
				}
			}
		}

	}

	public void onEventMainThread(EnabledFlag enable) {
		if (listAdapter != null) {
			// Any EnabledFlag event empties the list, whatever its value.
			listAdapter.clearItems();
		}
	}

	public void onEventMainThread(OrderChangedEvent event) {
		if (event != null) {
			CommonUtils.cancelNotificationTypeTwo(event.getOrderId());
			if (listAdapter != null) {
				List items = listAdapter.getItems();
				if (items != null && !items.isEmpty()) {
					for (int i = 0; i < items.size(); i++) {
						OrderSession session = (OrderSession) items.get(i);
						// Matches by order id and updates only the first match, fixing the
						// sub-status at 4 with that sub-status's description.
						if (session.getOrder().getOrderId() == event.getOrderId()) {
							session.getOrder().setStatus(event.getStatus());
							session.getOrder().setSubStatus(4);
							session.getOrder().setStatusDesc(
									Order.describeSubStatus(4));
							// set stores the same object again; showItems then refreshes the
							// adapter and the view state.
							items.set(i, session);
							showItems(items);
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onEventMainThread(OrderStatus event) {
		if (event != null) {
			DebugLog.info("OrderStatusChangedEvent");
			// Only status 7 is handled. Any other status is ignored, including the notification
			// cancel.
			if (event.getStatus() == 7) {
				CommonUtils.cancelNotificationTypeTwo(event.getOrderId());
				if (listAdapter != null) {
					List items = listAdapter.getItems();
					if (items != null && !items.isEmpty()) {
						for (int i = 0; i < items.size(); i++) {
							OrderSession session = (OrderSession) items.get(i);
							if (event.getOrderId() == (session.getOrder()
									.getOrderId())) {
								session.getOrder().setStatus(event.getStatus());
								// Here the sub-status comes from the event's rating and the
								// description from the event itself.
								session.getOrder()
										.setSubStatus(event.getRating());
								session.getOrder().setStatusDesc(
										event.getStatusDesc());
								items.set(i, session);
								showItems(items);
								break;
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onCityEvent(SearchFilter queryCondition) {
		showProgress();
		// Posts message 0 to the handler after 1000 ms instead of loading directly, and the filter
		// is not passed on.
		Message msg = new Message();
		msg.what = 0;
		messageHandler.sendMessageDelayed(msg, 1000);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (UserPreferences.isLoggedIn()
				&& UserPreferences.isDefaultRoute()) {
			// Reloads only when the adapter exists and reports at most one item, so returning to a
			// filled list does not query again.
			if (listAdapter != null && listAdapter.getItemCount() <= 1) {
				requestList();
			}
		} else if (UserPreferences.isLoggedIn()
				&& !UserPreferences.isDefaultRoute()) {
			showRetry(getResources().getString(2131231056));
		} else {
			showRetry(getResources().getString(2131231056));
		}
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	@Override
	public void onSessionEvent(OrderSession session) {
		if (listAdapter == null) {
			listAdapter = new DailyListAdapter(this, getActivity());
			listAdapter.setPageSize(0);
			listAdapter.setNoMoreData(true);
		}

		List items = listAdapter.getItems();
		if (items == null) {
			// A fresh list is used when the adapter has none; showItems then gives it to the
			// adapter.
			items = new ArrayList();
		}

		// indexOf uses OrderSession equality, so a session already in the list is replaced in
		// place.
		int index = items.indexOf(session);
		if (index >= 0) {
			items.set(index, session);
		} else {
			// A finished session goes to the front; an unfinished one goes after the leading run
			// of finished ones. For example, with [finished, finished, open], the loop stops at i
			// = 2 and a new open session is inserted there.
			int i = 0;
			if (!session.isFinished()) {
				for (; (i < items.size())
						&& ((OrderSession) items.get(i)).isFinished(); i++) {
					;
				}
			}
			items.add(i, session);
		}

		showItems(items);
	}
}
