/*
 * Shows a paged list of nearby orders for a logged-in user on the default route. Each load starts
 * by fetching a location, or reuses the stored SearchFilter, and sends a tagged Volley request
 * whose callbacks return to onOrdersLoaded or onMoreOrdersLoaded. The adapter holds the visible
 * OrderSession rows, and the items list holds IndexedItem history entries whose selected ids feed
 * a periodic WorkService_ refresh. EventBus handlers patch, deselect or remove rows as order
 * status, pay info and session events arrive, and the refresh timer is cancelled once no history
 * entry stays selected.
 */
package torlatro.yongche.ui.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.EnabledFlag;
import torlatro.yongche.event.ItemList;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.SessionHolder;
import torlatro.yongche.event.Wrapper;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.IndexedItem;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.request.NearbyApi;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.session.OrderDetail;
import torlatro.yongche.session.OrderGroups;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.route.ReleaseRouteActivity_;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.util.LocationMode;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

public class NearByListFragment extends ListFragment {
    /**
     * Created lazily by createAdapter or onOrdersLoaded. Both set page size 2, so code that
     * reaches the adapter elsewhere depends on one of them having run first.
     */
    private OrderListAdapter adapter;
    /**
     * Incremented only by full loads, not by onMoreOrdersLoaded. Its low bit picks which
     * requestTimes slot recordLoadTime writes.
     */
    private int loadCounter = 0;
    // Timestamps of the two most recent loads, used alternately.
    private long[] requestTimes = new long[2];
    private CountDownTimer refreshTimer;
    /**
     * IndexedItem history entries taken from OrderGroups.getHistory(). Additions and removals lock
     * on this fragment.
     */
    private List items = new ArrayList();
    LocationFetcher locationHelper;
    int retryCount;

    /**
     * Request filter holding lat/lng and a paging value set through setGenderCode. It is replaced
     * by city events and reset by ensureLocation.
     */
    SearchFilter currentLocation;

    @Override
    protected android.support.v7.widget.RecyclerView.Adapter createAdapter() {
        // Reuses the adapter if onOrdersLoaded already built it, so rows already loaded are not
        // lost.
        if (adapter == null) {
            adapter = new NearByListAdapter(this, getActivity());
            adapter.setPageSize(2);
        }
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with priority 100, so this subscriber receives events ahead of lower-priority
        // subscribers on the default bus.
        EventBus.getDefault().register(this, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear-down undoes each source of callbacks: bus events, requests tagged with this
        // fragment, and the refresh timer.
        EventBus.getDefault().unregister(this);
        VolleyManager.cancelAll(this);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void refreshIfDetached() {
        super.refreshIfDetached();
        if (isFragmentActive()) {
            if (UserPreferences.isLoggedIn() && UserPreferences.isDefaultRoute()) {
                if (!isLocationEnabled()) {
                    showLocationUnavailable();
                } else if (adapter.getItemCount() <= 1) {
                    retryCount = 0;
                    showProgress();
                    loadLocation();
                }
                return;
            }

            // This branch and the fallback below show the same retry message, for users off the
            // default route and for logged-out users.
            if (UserPreferences.isLoggedIn() && !UserPreferences.isDefaultRoute()) {
                showRetry(getResources().getString(2131231056));
                return;
            }

            showRetry(getResources().getString(2131231056));
        }
    }

    private boolean isLocationEnabled() {
        return LocationFetcher.hasLocationPermission(getActivity());
    }


    @Override
    public void onCityEvent(SearchFilter event) {
        // A null event keeps the previous filter, so the reload reuses the old search values.
        if (event != null) {
            currentLocation = event;
        }
        showProgress();
        if (!isLocationEnabled()) {
            showLocationUnavailable();
        } else {
            retryCount = 0;
            loadLocation();
            // Scrolls to the top so the fresh first page is not shown at a stale offset.
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onCityEventRemoved(SearchFilter event) {
        if (event != null) {
            currentLocation = event;
        }
        showProgress();
        if (!isLocationEnabled()) {
            showLocationUnavailable();
        } else {
            // Unlike onCityEvent, retryCount is left as it is here.
            loadLocation();
            layoutManager.scrollToPosition(0);
        }
    }

    public void onEventMainThread(SessionHolder wrappers) {
        if (wrappers != null) {
            // Removal uses the list's equality on OrderSession in both the adapter rows and the
            // history list. Nothing is touched when the adapter has no rows.
            OrderSession session = wrappers.getSession();
            if (session != null && adapter != null) {
                List list = adapter.getItems();
                if (list != null && !list.isEmpty()) {
                    list.remove(session);
                    if (items != null) {
                        items.remove(session);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void onEventMainThread(EnabledFlag event) {
        if (adapter != null) {
            adapter.clearItems();
        }
    }

    /**
     * Each element of getItems() is cast to OrderDetail, so the event must carry only OrderDetail
     * values. Updates are applied to the adapter's own list, which is then set back in one call.
     */
    public void onEventMainThread(ItemList wrappers) {
        if (wrappers != null) {
            List list = wrappers.getItems();
            if (list == null || list.size() == 0) {
                return;
            }
            List<OrderSession> items = adapter.getItems();
            if (items == null || items.isEmpty()) {
                return;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                OrderDetail detail = (OrderDetail) iterator.next();
                updateOrderStatus(items, detail);
                // Status 7 keeps the row but deselects its history entry (remove=false). This may
                // cancel the refresh timer.
                if (detail.getStatus() == 7) {
                    removeItemAndCheck(detail.getOrderId(), false);
                }
            }
            adapter.setItems(items);
        }
    }

    public void onEventMainThread(OrderStatus event) {
        // Status 1 is ignored. For the first row whose order id matches, status 0 or 7 patches the
        // row in place, and any other status drops the row and its history entry.
        if (event != null && event.getStatus() != 1) {
            int orderId = event.getOrderId();
            if (this.adapter == null || orderId <= 0) {
                return;
            }
            List items = this.adapter.getItems();
            if (items == null || items.size() <= 0) {
                return;
            }
            // Only the first matching row is handled, because every branch returns after it.
            for (int i = 0; i < items.size(); i++) {
                OrderSession stateHolder = (OrderSession) items.get(i);
                if (stateHolder.getOrder().getOrderId() == orderId) {
                    if (event.getStatus() == 0 ||
                            event.getStatus() == 7) {
                        stateHolder.getOrder().setStatus(event.getStatus());
                        stateHolder.getOrder().setStatusDesc(event.getStatusDesc());
                        items.set(i, stateHolder);
                        this.adapter.setItems(items);
                        if (event.getStatus() == 7) {
                            removeItemAndCheck(orderId, false);
                        }
                        return;
                    }
                    // Removing by index here is safe because the loop returns right after, so no
                    // later index shifts matter.
                    items.remove(i);
                    this.adapter.setItems(items);
                    removeItem(orderId);
                    return;
                }
            }
        }
    }

    public void onEventMainThread(Wrapper wrapper) {
        if (wrapper != null) {
            DebugLog.info("TAG:" + wrapper.getItem());
            // Non-positive ids are ignored, and only the first row with a matching order id gets
            // the pay info.
            int orderId = wrapper.getId();
            if (this.adapter != null && orderId > 0) {
                List items = this.adapter.getItems();
                if (items != null && !items.isEmpty()) {
                    for (int i = 0; i < items.size(); i++) {
                        OrderSession stateHolder = (OrderSession) items.get(i);
                        if (stateHolder.getOrder().getOrderId() == orderId) {
                            stateHolder.setPayInfo(wrapper.getItem());
                            items.set(i, stateHolder);
                            this.adapter.setItems(items);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when location is available and either adapter.getItemCount() is at most 1 or no
        // history entry is selected.
        if (UserPreferences.isLoggedIn() && UserPreferences.isDefaultRoute()) {
            if (!isLocationEnabled()) {
                showLocationUnavailable();
            } else if (adapter != null && (adapter.getItemCount() <= 1 ||
                    hasActiveItem() == 0)) {
                retryCount = 0;
                showProgress();
                loadLocation();
            }
            return;
        }
        if (UserPreferences.isLoggedIn() && !UserPreferences.isDefaultRoute()) {
            showRetry(getResources().getString(2131231056));
            return;
        }
        showRetry(getResources().getString(2131231056));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    final void showLocationUnavailable() {
        if (isFragmentActive()) {
            if (adapter != null) {
                // Rows are cleared before the error shows, so stale nearby orders from an old
                // location are not left visible under it.
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
            showError(getResources().getString(2131231054));
        }
    }

    @Override
    public void loadData() {
        // Instead of fetching, this path launches ReleaseRouteActivity_.
        ReleaseRouteActivity_.createIntentBuilder(this).start();
    }


    /**
     * Returns true only when the slot at (loadCounter+1)&1 holds a time, that time minus the one
     * in slot loadCounter&1 is below getNearbyThresholdTime() seconds in ms, and requestTime is
     * not earlier than it. Example: loadCounter=2, slot1=1000, slot0=5000 and a threshold of 10:
     * 1000-5000 = -4000 < 10000, so the result is requestTime >= 1000.
     */
    boolean isInReloadWindow(long requestTime) {
        int previousIndex = loadCounter & 0x1;
        int currentIndex = (loadCounter + 1) & 0x1;
        return requestTimes[currentIndex] > 0 && requestTimes[currentIndex] - requestTimes[previousIndex] < AppConfig2.getNearbyThresholdTime() * 1000
                && requestTime >= requestTimes[currentIndex];
    }


    final void loadLocation() {
        DebugLog.info("loadLocation");
        if (locationHelper == null) {
            // The mode is set only when the shared fetcher is first obtained here. A fetcher
            // obtained first by locateThenLoad keeps whatever mode it had.
            locationHelper = SharedLocationFetcher.getInstance(getActivity());
            locationHelper.setMode(LocationMode.LOCATION_ONCE);
        }
        locationHelper.locateRefreshing(new NearByLocationListener(this), true);
    }

    void onOrdersLoaded(OrderGroups orders) {
        // The counter is incremented before the time is recorded, so each full load writes the
        // slot other than the previous full load's. Example: counter 0→1 writes slot 1, and 1→2
        // writes slot 0.
        loadCounter++;
        recordLoadTime();
        if (adapter == null) {
            adapter = new NearByListAdapter(this, getActivity());
            adapter.setPageSize(2);
        }
        if (orders == null || orders.getItems() == null || orders.getItems().size() <= 0) {
            // Keeps the adapter untouched when adapter.getItemCount() is at most 1, then clears the history
            // and shows the empty or retry message.
            if (adapter.getItemCount() > 1) {
                adapter.clearItems();
            }
            if (items != null) {
                items.clear();
            }
            showStatusMessage();
            return;
        }
        List orderList = orders.getItems();
        int size = orderList.size();
        // 30 or more results means another page may exist. The last order's id is stored via
        // setGenderCode so the next loadNearbyByLocation request carries it. Below 30, the adapter
        // is told there is no more data.
        if (size >= 30) {
            adapter.setNoMoreData(false);
            Order order = ((OrderSession) orderList.get(size - 1)).getOrder();
            if (order != null) {
                currentLocation.setGenderCode(order.getOrderId());
            }
        } else {
            adapter.setNoMoreData(true);
        }
        // A full load replaces both the rows and the history, unlike onMoreOrdersLoaded, which
        // appends.
        adapter.setItems(orders.getItems());
        items.clear();
        synchronized (this) {
            items.addAll(orders.getHistory());
        }
        showContent();
        // Restarted after every successful load, so the refresh interval is counted from the
        // latest data.
        startRefreshTimer();
    }

    void onMoreOrdersLoaded(OrderGroups orders) {
        // The counter is not incremented here, so a page load overwrites the time slot of the last
        // full load. An empty page changes nothing else and keeps the existing rows.
        recordLoadTime();
        if (orders == null || orders.getItems() == null
                || orders.getItems().size() <= 0) {
            return;

        }
        List orderList = orders.getItems();
        int size = orderList.size();
        if (size >= 30) {
            adapter.setNoMoreData(false);
            Order order = ((OrderSession) orderList.get(size - 1)).getOrder();
            if (order != null) {
                currentLocation.setGenderCode(order.getOrderId());
            }
        } else {
            adapter.setNoMoreData(true);
        }

        // The new page is appended to the adapter's existing list in place, then set back and
        // redrawn.
        List adapterItems = adapter.getItems();
        adapterItems.addAll(orderList);

        adapter.setItems(adapterItems);
        adapter.notifyDataSetChanged();

        synchronized (this) {
            items.addAll(orders.getHistory());
        }
        showContent();
        startRefreshTimer();
    }

    private void showStatusMessage() {
        if (isFragmentActive()) {
            // An empty result counts as "nothing nearby" only on the default route. Otherwise the
            // retry message is shown.
            if (UserPreferences.isDefaultRoute()) {
                showEmpty(getResources().getString(2131231055));
                return;
            }
            showRetry(getResources().getString(2131231056));

        }
    }

    private void recordLoadTime() {
        // Writes the current time into slot loadCounter&1, overwriting the time from two full
        // loads earlier.
        int index = loadCounter & 0x1;
        requestTimes[index] = System.currentTimeMillis();
    }

    void handleLoadError(int what, String desc) {
        // An error replaces the list with a status message only when adapter.getItemCount() is at most 1, so
        // rows already shown stay visible.
        if (adapter.getItemCount() <= 1) {
            showStatusMessage();
        }
    }

    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // Any running timer is cancelled first, so at most one runs at a time. Its total length is
        // Integer.MAX_VALUE ms (about 24.8 days), so in practice it ticks every
        // getRefreshNearlistInterval() seconds until cancelled.
        refreshTimer = new NearByCountdownTimer(this, Integer.MAX_VALUE, AppConfig2.getRefreshNearlistInterval() * 1000);
        refreshTimer.start();
    }

    /**
     * Returns 1 as soon as any history entry is selected, and 0 for a null or empty list.
     */
    private int hasActiveItem() {
        if (items != null && items.size() > 0) {
            for (Object o : items) {
                if (((IndexedItem) o).isSelected()) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Joins the index text of the selected entries with commas. Example: selected "12" and "34"
     * give ",12,34", and substring(1) yields "12,34". No selection, or a null adapter, gives "".
     */
    private String buildSelectedIds() {
        String indexText = "";
        if (items != null && items.size() > 0) {
            if (adapter == null) {
                return indexText;
            }
            int size = items.size();
            for (int i = 0; i < size; i++) {
                IndexedItem item = (IndexedItem) items.get(i);
                indexText = item.isSelected() ? indexText + "," + item.getIndexText() : indexText;
            }
            indexText = indexText.trim();
            if (!TextUtils.isEmpty(indexText)) {
                indexText = indexText.substring(1);
            }
        }
        return indexText;
    }

    final void loadMore() {
        // With a stored filter, the next page is requested using the paging value saved from the
        // last result. Without one, a location is fetched first.
        if (currentLocation != null) {
            loadNearbyByLocation();
        } else {
            locateThenLoad();
        }
    }

    final void loadNearbyByLocation() {
        VolleyManager.addRequestWithTag(NearbyApi.createNearbyRequest(currentLocation,
                new NearByLoadCallback(this),
                new NearByErrorHandler(this, getActivity())), this);
    }

    final void locateThenLoad() {
        if (locationHelper == null) {
            locationHelper = SharedLocationFetcher.getInstance(getActivity());
        }
        locationHelper.locateRefreshing(new NearByLocationReceiver(this), true);
    }

    void requestNearbyOrders(double latitude, double longitude) {
        DebugLog.info("lat:" + latitude + ",lng:" + longitude);
        // ensureLocation resets the paging value to 0, so a request built here always asks for the
        // first page.
        VolleyManager.addRequestWithTag(NearbyApi.buildNearbyRequest(ensureLocation(latitude, longitude),
                new NearByResponseCallback(this),
                new NearByErrorListener(this, getActivity())), this);
    }

    SearchFilter ensureLocation(double latitude, double longitude) {
        if (currentLocation == null) {
            currentLocation = new SearchFilter();
        }
        currentLocation.setLat(latitude);
        currentLocation.setLng(longitude);
        // Zero clears any paging value from an earlier page, so this filter starts a fresh listing
        // at the new coordinates.
        currentLocation.setGenderCode(0);
        return currentLocation;
    }

    void refreshOrderStatus() {
        if (currentLocation != null && isFragmentActive()) {
            // Does nothing until a filter exists and the fragment is active. Note that longitude
            // is passed before latitude.
            WorkService_.builder(getActivity()).refreshOrders(buildSelectedIds(), currentLocation.getLng(), currentLocation.getLat()).start();
        }
    }

    private void removeItem(int orderId) {
        removeItemAndCheck(orderId, true);
    }

    private void removeItemAndCheck(int orderId, boolean remove) {
        deleteItemById(orderId, remove);
        // Once no history entry is selected, periodic refreshing stops and the timer reference is
        // dropped, so the next successful load creates a new one.
        if (hasActiveItem() <= 0 && refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void deleteItemById(int orderId, boolean remove) {
        IndexedItem item;
        Iterator iterator;
        if (items != null && items.size() > 0) {
            iterator = items.iterator();
            // Scans for the first entry whose getIndex() equals the order id and returns if none
            // matches. The match is then either removed under the lock or only deselected.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                item = (IndexedItem) iterator.next();
            } while (item.getIndex() != orderId);
            if (remove) {
                synchronized (this) {
                    items.remove(item);
                }
                return;
            }
            item.setSelected(false);
            return;
        }
    }

    /**
     * Applies the detail to the first session with the same order id and writes it back at the
     * same index. No match leaves the list unchanged.
     */
    private void updateOrderStatus(List<OrderSession> listMap, OrderDetail orderDetail) {
        OrderSession session;
        int i = 0;
        while (i < listMap.size()) {
            session = (OrderSession) listMap.get(i);
            if (session.getOrder().getOrderId() == orderDetail.getOrderId()) {
                session.applyOrderUpdate(orderDetail);
                listMap.set(i, session);
                return;
            }
            i++;
        }
    }
}
