/*
 * Shows nearby orders as markers on a Baidu map, with a swipeable pager of order cards under it,
 * and lets the driver pick, refresh, reject or act on one. Startup runs through setupViews: it
 * centres the map, hides the order panel, checks location permission and asks for one location
 * fix. The async callbacks then lead to loadNearbyOrders and, from there, to the markers and pages
 * built from orders. Choosing a page with selectPage sets currentSession, switches the action
 * views by order status and draws the start and end markers and a driving route. Between onResume
 * and onPause, EventBus events patch statuses in orders, in the pager items and in currentSession;
 * status 7 clears the order's selection in pendingOrders. The refresh CountDownTimer starts only
 * when pendingOrders has entries, and it is cancelled once no entry is selected.
 */
package torlatro.yongche.ui.near;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.event.ItemList;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.SessionHolder;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.IndexedItem;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.request.NearbyApi;
import torlatro.yongche.request.OrderApi;
import torlatro.yongche.request.RequestFactory;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.session.OrderDetail;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.MultiFragmentViewPager;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.comm.map.DrivingRouteOverlay;
import torlatro.yongche.ui.comm.map.MapOverlayHelper;
import torlatro.yongche.ui.order.OrderActionHelper;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.util.LocationMode;
import torlatro.yongche.util.ScreenUtil;
import torlatro.yongche.i.net.VolleyManager;

public class NearOrderMapPatternActivity extends BaseActivity {
    /**
     * Starting value of radius, the push range that is sent with the not-order request, the detail
     * request and the accept dialog.
     */
    private static final int RANG_DURATION_INTERVAL = 5;
    /**
     * Time-of-day pattern for date4j; formatTime puts one of the day prefixes below in front of
     * it.
     */
    private static final String EVERYDAY_TIME_FORMAT = "hh:mm";
    /**
     * Prefixes that formatTime picks for day offsets 0, 1 and 2; MADE_FORMAT adds a month/day
     * prefix for any other offset, including past days.
     */
    private static final String TODAY = "\u4eca ";
    private static final String TOMORROW = "\u660e ";
    private static final String AFTER_TOMORROW = "\u540e ";
    private static final String MADE_FORMAT = "MM\u6708DD\u65e5 ";

    /**
     * The view fields are assigned by the generated subclass in onViewChanged, before setupViews
     * runs, and most methods here use them without null checks.
     */
    MapView mapView;

    MultiFragmentViewPager orderPager;

    LinearLayout bottomBar;

    View moreButton;

    View bottomPanel;

    View orderListView;

    TextView actionButton;

    TextView waitingText;

    TextView cancelledText;

    View rootView;

    /**
     * Created once in initPager, or in removeOrder if it is still missing; its items list is often
     * the same list object that orders points to.
     */
    OrderPagerAdapter pagerAdapter;

    /**
     * 推单范围
     */
    int radius = RANG_DURATION_INTERVAL;

    /**
     * Played on bottomPanel when resetOrder hides the panel.
     */
    private Animation fadeAnimation;

    /**
     * Injected by the generated subclass in initInjection, before onCreate, so it is set before
     * requestLocation needs it.
     */
    LocationFetcher locationHelper;

    BaiduMap baiduMap;

    /**
     * Made lazily by clearRoute and destroyed in checkLocationPermission and onDestroy; showRoute
     * calls clearRoute before drivingSearch, so a search object exists when a route is requested.
     */
    private RoutePlanSearch routeSearch;

    MapOverlayHelper mapHelper;

    /**
     * The route drawn for the selected order; clearRoute removes it before the next route is
     * drawn.
     */
    DrivingRouteOverlay routeOverlay;

    /**
     * Rebuilt on every refreshMarkers call and set as the map's marker click listener.
     */
    private OrderOverlayManager markerOverlay;

    /**
     * Car marker at the selected order's start; endMarker below shows the start time at the
     * destination. clearRoute removes both.
     */
    private Overlay startMarker;

    private Overlay endMarker;

    private CountDownTimer countDownTimer;

    /**
     * Only the most recent dialog from showMessageDialog; dismissProgress closes just this one.
     */
    private ImageTipDialog loadingDialog;

    /**
     * Loaded in initMap, used for every start marker, recycled in onDestroy.
     */
    private BitmapDescriptor carIcon = null;
    /**
     * Raw list of OrderSession shown as markers and pages; the event handlers and removeOrder
     * point it at the adapter's item list.
     */
    List orders;
    /**
     * Raw list of IndexedItem whose getIndex is an order id; the selected entries keep the
     * countdown running and are sent to WorkService.
     */
    List pendingOrders;
    /**
     * The order on the selected page; it is null before a page is chosen and after resetOrder, so
     * updateOrderView and openOrderDetail need it set.
     */
    OrderSession currentSession;
    /**
     * Given to the accept dialog and to WorkService; startWorkService does nothing while it is
     * null.
     */
    Location driverLocation;
    /**
     * Built on the first toggleMorePopup call and reused after that.
     */
    PopupWindow moreMenu;

    // ---------------------------------------
    // 生命周期
    // ---------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The access-log request is tagged with this activity, so VolleyManager.cancelAll in
        // onDestroy also covers it.
        VolleyManager.addRequestWithTag(
                RequestFactory.createAccessLogRequest("nearby_map"), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map, the route search, location updates and the car bitmap; the marker
        // fields are only set to null.
        if (mapView != null) mapView.onDestroy();
        if (routeSearch != null) {
            routeSearch.destroy();
            routeSearch = null;
        }
        if (locationHelper != null) {
            locationHelper.stopLocating();
        }
        if (carIcon != null) {
            carIcon.recycle();
            carIcon = null;
        }

        if (startMarker != null) {
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker = null;
        }
        if (markerOverlay != null) {
            markerOverlay = null;
        }

        // Cancels every request still in flight that is tagged with this activity: the access log,
        // nearby orders, order detail and not-order requests.
        VolleyManager.cancelAll(this);
    }

    /**
     * Applies a batch of OrderDetail updates. It patches the matching sessions in the adapter's
     * items, or in orders if the adapter is empty, and refreshes the current card if its order is
     * among them. An empty batch, or no sessions at all, leaves everything as it was.
     */
    public void onEventMainThread(ItemList event) {
        if (event == null) {
            return;
        }
        List<OrderDetail> session = event.getItems();
        if (session == null || session.size() == 0) {
            return;
        }

        List<OrderSession> sessions = pagerAdapter.getItems();
        DebugLog.info("event1:" + sessions);
        if (sessions == null || sessions.isEmpty()) {
            sessions = orders;
        }

        DebugLog.info("event2:" + sessions);
        if (sessions == null || sessions.isEmpty()) {
            return;
        }
        DebugLog.info("event3:" + sessions);
        for (OrderDetail item : session) {
            updateOrderStatus(sessions, item);
            // Status 7 deselects the order's pending entry (the false flag keeps the entry) and
            // stops the timer if no selected entry is left.
            if (item.getStatus() == 7) {
                removePendingOrder(item.getOrderId(), false);
            }

            // The visible card is redrawn only while the order list panel is shown.
            if (currentSession != null
                    && item.getOrderId() == currentSession.getOrder().getOrderId()
                    && orderListView.getVisibility() == View.VISIBLE) {
                currentSession.applyOrderUpdate(item);
                updateOrderView();
            }
        }
        // orders now points to the patched list, so later marker and page rebuilds see the new
        // statuses.
        orders = sessions;
        if (orderListView.getVisibility() == View.VISIBLE) {
            // The pager is rebuilt only while visible; setPanelVisibility reloads it from orders
            // when it is shown again.
            pagerAdapter.setItems(orders);
        }
    }

    /**
     * Applies a single status change to the matching page and to currentSession; updates for
     * status 1 are dropped.
     */
    public void onEventMainThread(OrderStatus orderStatus) {
        if (orderStatus == null) {
            return;
        }
        if (orderStatus.getStatus() == 1) {
            return;
        }
        DebugLog.info("event2:" + orderStatus.getStatus());
        if (pagerAdapter != null) {
            List<OrderSession> items = pagerAdapter.getItems();
            if (items == null || items.size() == 0) {
                return;
            }
            boolean upated = false;
            for (int i = 0; i < items.size(); i++) {
                OrderSession session = items.get(i);
                // upated keeps the result of the last comparison, so it is true after the loop
                // only when a match caused the break.
                upated = session.getOrder().getOrderId() == orderStatus.getOrderId();
                if (!upated) {
                    continue;
                }
                Order list = session.getOrder();
                list.setStatus(orderStatus.getStatus());
                list.setStatusDesc(orderStatus.getStatusDesc());
                list.setFlagged(orderStatus.isComment());
                session.setOrder(list);
                if (orderStatus.getStatus() == 7) {
                    removePendingOrder(orderStatus.getOrderId(), false);
                }
                break;
            }

            // orders takes the adapter's list even when no session matched.
            orders = items;
            if (orderListView.getVisibility() == View.VISIBLE && upated) {
                pagerAdapter.setItems(items);
            }
        }
        // currentSession is patched on its own as well, so the visible card updates even if the
        // page lookup found nothing.
        if (currentSession != null && orderStatus.getOrderId() == currentSession.getOrder().getOrderId()
                && orderListView.getVisibility() == View.VISIBLE) {
            Order order = currentSession.getOrder();
            order.setStatus(orderStatus.getStatus());
            order.setStatusDesc(orderStatus.getStatusDesc());
            order.setFlagged(orderStatus.isComment());
            currentSession.setOrder(order);
            updateOrderView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        // Events stop while paused; onResume registers again, so updates sent during the pause are
        // not delivered here.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Set to null so startCountDown in onResume builds a new timer instead of reusing a
            // cancelled one.
            countDownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Registers with priority 101 (greenrobot EventBus), so this subscriber gets events before
        // subscribers of lower priority.
        EventBus.getDefault().register(this, 101);
        // 开始倒计时刷新
        startCountDown();
    }

    // ---------------------------------------
    // 启动时事件
    // ---------------------------------------

    void setupViews() {
        // Called from the generated onViewChanged once views are bound. The map is set up first so
        // that the location flow started by checkLocationPermission has a map to draw on.
        initAnimation();
        initMap();
        setPanelVisibility(View.GONE);

        checkLocationPermission();

        initPager();
    }

    private void initAnimation() {
        fadeAnimation = AnimationUtils.loadAnimation(this, 2130968600);
        fadeAnimation.setAnimationListener(new ClearAnimationListener(this));
    }

    void initPager() {
        // The adapter is built once from orders, which is still null on first launch; later data
        // comes in through setItems.
        if (pagerAdapter == null) {
            pagerAdapter = new OrderPagerAdapter(this, getFragmentManager(), orders);
            orderPager.setAdapter(pagerAdapter);
        }
        orderPager.setPageMargin(getResources().getDimensionPixelOffset(2131296417));

        orderPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    final void showNoOrderMessage() {
        dismissProgress();
        showMessageDialog(2130837848, "附近居然没单，再刷一次吧！");

        Handler handler = new Handler();
        // A Handler made here posts to this thread's looper, so RefreshRunnable runs 3000 ms later
        // on the main thread.
        handler.postDelayed(new RefreshRunnable(this), 3000);
    }

    /**
     * 选中Pager
     */
    void setCurrentOrder(OrderSession session) {
        if (session == null) {
            return;
        }

        currentSession = session;
        updateOrderView();

        // Moves the camera and draws the route for the newly selected order; any earlier route is
        // cleared inside showRoute.
        showRoute(session.getOrder().getStartGeo(), session.getOrder().getEndGeo());
    }

    /**
     * 更新订单信息
     */
    final void updateOrderView() {
        Order order = currentSession.getOrder();
        DebugLog.info("orderId:" + order.getOrderId() + "status:" + order.getStatus());
        // Only statuses 1 and 7 change the views; any other status leaves the last shown state as
        // it is.
        switch (order.getStatus()) {
            case 1:
                showWaitingView();
                break;

            case 7:
                showCancelledView();
                break;

            default:
                break;
        }
    }

    /**
     * 显示取消视图
     */
    private void showCancelledView() {
        actionButton.setVisibility(View.GONE);
        waitingText.setVisibility(View.GONE);

        cancelledText.setVisibility(View.VISIBLE);

        // For a cancelled order the server's status description replaces the action button and the
        // waiting text.
        cancelledText.setText(currentSession.getOrder().getStatusDesc());
    }

    /**
     * 等待被抢
     */
    private void showWaitingView() {
        actionButton.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.VISIBLE);
        cancelledText.setVisibility(View.GONE);
    }

    /**
     * Fits the camera to the box around start and end, then draws the markers and asks for a
     * driving route. If either point is null, it stops after clearing the old route.
     */
    void showRoute(Location start, Location end) {
        List<LatLng> routePoints = new ArrayList<>();
        routePoints.add(MapOverlayHelper.toLatLng(start));
        routePoints.add(MapOverlayHelper.toLatLng(end));
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        float widthPixels = dm.widthPixels;
        float heightPixels = dm.heightPixels;

        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // outRect.top is where the visible frame starts. For example, a 1080x1920 screen with top
        // 72 at density 3 gives content 1848; minus 1200 for 400 dp leaves a height of 648, and
        // 1080 minus 300 for 100 dp gives a width of 780.
        int contentHeight = (int) (heightPixels - outRect.top + 0);
        int contentWidth = (int) widthPixels;
        int height = (int) (contentHeight - ScreenUtil.getInstance(this).dpToPx(400));
        int width = (int) (contentWidth - ScreenUtil.getInstance(this).dpToPx(100));
        DebugLog.info("width:" + width + "x height:" + height);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : routePoints) {
            builder.include(item);
        }
        LatLngBounds bounds = builder.build();
        // Fits both points inside a width by height area, which leaves room for the pager and the
        // edges.
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds, width, height);
        baiduMap.setMapStatus(mapUpdate);
        // Clearing comes after the camera move and also recreates routeSearch if
        // checkLocationPermission destroyed it.
        clearRoute();

        if (start == null || end == null) {
            return;
        }

        MarkerOptions carOption = new MarkerOptions().position(MapOverlayHelper.toLatLng(start))
                .zIndex(100)
                .icon(carIcon);
        startMarker = (Overlay) baiduMap.addOverlay(carOption);

        // The destination marker is a view inflated at runtime, showing the formatted start time,
        // and turned into a bitmap.
        final View markerView = getLayoutInflater().inflate(2130903288,
                null, false);
        TextView markerText = (TextView) markerView.findViewById(2131689563);
        markerText.setText(formatTime(currentSession.getOrder().getStartTime()));
        FontUtils.applyViewFont(markerText);
        BitmapDescriptor iconOverlay = BitmapDescriptorFactory.fromView(markerView);
        MarkerOptions markerOption = new MarkerOptions().position(MapOverlayHelper.toLatLng(end))
                .zIndex(100)
                .icon(iconOverlay);
        endMarker = (Overlay) baiduMap.addOverlay(markerOption);

        DrivingRoutePlanOption dro = new DrivingRoutePlanOption().from(
                PlanNode.withLocation(MapOverlayHelper.toLatLng(start)))
                .to(PlanNode.withLocation(MapOverlayHelper.toLatLng(end)));
        routeSearch.drivingSearch(dro);
        // DrivingRouteListener gets the route-plan result together with the same start and end
        // points.
        routeSearch.setOnGetRoutePlanResultListener(new DrivingRouteListener(this, start, end));
    }

    private String formatTime(long millis) {
        hirondelle.date4j.DateTime time = hirondelle.date4j.DateTime.forInstant(millis, TimeZone.getDefault());
        // numDaysFrom counts whole days from now to the order time; for example, an order two days
        // ahead gives 2 and so the AFTER_TOMORROW prefix.
        int flag = hirondelle.date4j.DateTime.now(TimeZone.getDefault()).numDaysFrom(time);
        String pattern = EVERYDAY_TIME_FORMAT;
        if (flag == 0) {
            pattern = TODAY + pattern;
        } else if (flag == 1) {
            pattern = TOMORROW + pattern;
        } else if (flag == 2) {
            pattern = AFTER_TOMORROW + pattern;
        } else {
            pattern = MADE_FORMAT + pattern;
        }

        return time.format(pattern, Locale.CHINA);
    }

    /**
     * Removes the start marker, the route overlay and the end marker, and makes sure a
     * RoutePlanSearch exists for the next route.
     */
    private void clearRoute() {
        if (routeSearch == null) {
            routeSearch = RoutePlanSearch.newInstance();
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay = null;
        }

        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }

    /**
     * 定位当前城市
     */
    private void checkLocationPermission() {
        // The old search is destroyed here, and clearRoute makes a new one before the next route
        // is drawn.
        if (routeSearch != null) {
            routeSearch.destroy();
            routeSearch = null;
        }

        // Without permission it shows an alert that cannot be dismissed by touching outside and
        // does not request a location, so no orders are loaded.
        if (!LocationFetcher.hasLocationPermission(this)) {
            new AlertDialogBuilder(this).setMessage("此操作需要您的位置信息，请开启示例出行的定位权限")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton("知道了", null)
                    .show();
            return;
        }
        // The progress dialog stays up until dismissProgress, which showNoOrderMessage calls,
        // among others.
        showMessageDialog(2130837849, "努力定位中...");
        requestLocation();
    }

    /**
     * 加载当前城市位置信息
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        if (baiduMap != null) {
            mapView.showZoomControls(false);
            if (baiduMap != null) {
                // Centres on the stored city position if there is one; otherwise the map keeps its
                // default view.
                LatLng latLng = AppConfig2.getCityLocation();
                if (latLng != null) {
                    MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                    baiduMap.setMapStatus(mapUpdate);
                }
            }
        }
        // The car icon is loaded even when getMap returned null.
        carIcon = BitmapDescriptorFactory.fromResource(2130837836);
    }

    final void refreshMarkersWithZoom() {
        refreshMarkers(true);
    }

    /**
     * 更新地图上的点
     */
    private void refreshMarkers(boolean zoomToSpan) {
        // clear removes every overlay, including route and markers, before the order markers are
        // rebuilt.
        baiduMap.clear();
        if (orders != null) {
            if (markerOverlay != null) {
                markerOverlay.removeFromMap();
                markerOverlay = null;
            }

            // A new manager is made each time and becomes the marker click handler, so taps go to
            // OrderSelectListener2.
            markerOverlay = new OrderOverlayManager(baiduMap, this);
            markerOverlay.setSelectListener(new OrderSelectListener2(this));
            baiduMap.setOnMarkerClickListener(markerOverlay);
            markerOverlay.removeFromMap();
            markerOverlay.setOrders(orders);
            markerOverlay.addToMap();
            // 显示地图上订单显示在同一界限
            if (zoomToSpan) {
                markerOverlay.zoomToSpan();
            }
        }
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showMessageDialog(int icon, String message) {
        loadingDialog = ImageTipDialog.show(this, icon, message);
    }

    /**
     * The more button and the order list are shown or hidden together. The pager is refilled from
     * orders only when the list actually changes to visible.
     */
    void setPanelVisibility(int visibility) {
        if (moreButton.getVisibility() != visibility) {
            moreButton.setVisibility(visibility);
        }
        if (orderListView.getVisibility() != visibility) {
            orderListView.setVisibility(visibility);
            if (visibility == View.VISIBLE && pagerAdapter != null && orders != null) {
                pagerAdapter.setItems(orders);
            }
        }
    }

    /**
     * 请求用户的位置
     */
    private void requestLocation() {
        DebugLog.info("loadLocation");
        // One-shot mode: OrderStatusCallback gets a single fix, and loadNearbyOrders is fed from
        // that result.
        locationHelper.setMode(LocationMode.LOCATION_ONCE);
        locationHelper.locateRefreshing(new OrderStatusCallback(this), true);
    }

    /**
     * 按定位结果加载附近订单
     */
    void loadNearbyOrders(double lat, double lng) {
        DebugLog.info("lat:" + lat + ",lng:" + lng);
        // Results go to OrderListListener and failures to ProgressErrorCallback; the request is
        // tagged so onDestroy can cancel it.
        VolleyManager.addRequestWithTag(
                NearbyApi.createNearbyRequest(buildLocationQuery(lat, lng), new OrderListListener(this),
                        new ProgressErrorCallback(this, this)), this);
    }

    private SearchFilter buildLocationQuery(double lat, double lng) {
        // Starts from the default filter and overwrites only latitude and longitude.
        SearchFilter query = SearchFilter.createDefault();
        query.setLat(lat);
        query.setLng(lng);
        return query;
    }

    void toggleMorePopup() {
        DebugLog.info("Click");
        if (moreMenu == null) {
            View contentView = getLayoutInflater().inflate(2130903225, null, false);
            contentView.findViewById(2131689665).setOnClickListener(
                    new FirstOptionClickListener(this));
            contentView.findViewById(2131689691).setOnClickListener(
                    new SecondOptionClickListener(this));

            // -2 is WRAP_CONTENT; the transparent ColorDrawable gives the popup a background so
            // that touching outside can close it.
            moreMenu = new PopupWindow(contentView, -2, -2);
            moreMenu.setBackgroundDrawable(new ColorDrawable(0));
            // 设置允许在外点击消失
            moreMenu.setOutsideTouchable(true);
            moreMenu.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            moreMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            moreMenu.setOnDismissListener(new PopupDismissListener(this));
        }

        if (moreMenu.isShowing()) {
            DebugLog.info("dismiss");
            moreMenu.dismiss();
        } else {
            DebugLog.info("show");
            // Shown 30 px to the left of the more button's left edge, directly below it.
            moreMenu.showAsDropDown(moreButton, -30, 0);
        }

        // The button is disabled after every toggle, whether the menu was just shown or just
        // dismissed.
        moreButton.setEnabled(false);
    }

    /**
     * 打开投诉或屏蔽对方页面
     */
    void openShieldPage(int shieldType) {
        // Builds a path-style URL. For a cancelled order with shieldType 1 it reads
        // complaintsUrl/user_id/…/user_token/…/order_id/…/role/…/shield_type/1/status/101. Any
        // other shieldType uses messageShieldUrl and its own title. It does nothing without a
        // current session.
        if (currentSession != null) {
            String statusParam = null;
            if (currentSession.getOrder().getStatus() == 7) {
                statusParam = "/status/101";
            }
            String url = new StringBuilder()
                    .append(shieldType == 1 ? AppConfig.complaintsUrl : AppConfig.messageShieldUrl)
                    .append("/user_id/").append(UserPreferences.getUserId())
                    .append("/user_token/").append(UserPreferences.getToken())
                    .append("/order_id/").append(currentSession.getOrder().getOrderId())
                    .append("/role/").append(AppConfig2.getRole())
                    .append("/shield_type/").append(shieldType)
                    .append(TextUtils.isEmpty(statusParam) ? "" : statusParam).toString();
            WebViewActivity.intentFrom(this).setTitle(shieldType == 1 ? "投诉" : "屏蔽对方").setUrl(url).start();
        }
    }

    final void loadOrderInfo() {
        VolleyManager.addRequestWithTag(
                OrderApi.notOrderRequest(currentSession != null ? currentSession.getOrder()
                        .getOrderId() : 0, radius, new StatsResponseListener(this), new SilentErrorCallback(this,
                        this)), this);
    }

    void backPressed() {
        super.onBackPressed();
    }

    void resetOrder() {
        // Fades the panel out and hides it, drops the selection, and empties the lists in place.
        // orders may be the adapter's list, so clearing it empties the pager too.
        bottomPanel.startAnimation(fadeAnimation);
        setPanelVisibility(View.GONE);
        currentSession = null;
        if (orders != null) {
            orders.clear();
            pagerAdapter.setItems(orders);
        }
        if (pendingOrders != null) {
            pendingOrders.clear();
        }
        if (baiduMap != null) {
            baiduMap.clear();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs the permission and location flow again, which reloads nearby orders.
        checkLocationPermission();
    }

    void openOrderDetail() {
        // Needs a selected session; it attaches the driver's position before the accept dialog
        // uses it with the current radius.
        currentSession.setCurrentLocation(driverLocation);
        OrderActionHelper.showAcceptDialog(this, radius, currentSession, new OrderActionListener(this));
    }

    /**
     * 刷新倒计时，准备刷新
     */
    final void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // With no pending entries no timer is made, though any earlier one was cancelled above.
        if (pendingOrders == null || pendingOrders.isEmpty()) {
            return;
        }
        // The total length of Integer.MAX_VALUE ms is about 24.8 days, so the ticks go on for as
        // long as needed. For example, an interval of 10 gives a tick every 10000 ms.
        countDownTimer = new CountdownRefreshTimer(this, Integer.MAX_VALUE,
                AppConfig2.getRefreshNearlistInterval() * 1000);
        countDownTimer.start();
    }

    void showRejectDialog() {

        // The positive button only closes the dialog; the negative one runs
        // ConfirmOrderDialogListener.
        new AlertDialogBuilder(this).setTitle("确定不接吗？")
                .setPositiveButton("再考虑一下", null)
                .setNegativeButton("不接", new ConfirmOrderDialogListener(this))
                .setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    void startWorkService() {
        if (driverLocation != null) {
            // Sends the selected pending order ids along with longitude and latitude; nothing is
            // started without a location.
            WorkService_.builder(this)
                    .refreshOrders(buildPendingOrderIds(), driverLocation.getLng(), driverLocation.getLat())
                    .start();
        }
    }

    /**
     * Joins the index text of selected pending entries with commas. For example, selected "12" and
     * "34" build ",12,34", and substring(1) removes the leading comma to give "12,34". With no
     * selection, or an empty list, the result is "".
     */
    private String buildPendingOrderIds() {
        String refreshStatus = "";
        if (pendingOrders != null && pendingOrders.size() > 0) {
            String pending = "";
            for (int i = 0, size = pendingOrders.size(); i < size; i++) {
                IndexedItem item = (IndexedItem) pendingOrders.get(i);
                if (item.isSelected()) {
                    pending = pending + "," + item.getIndexText();
                }
            }

            pending = pending.trim();
            if (!TextUtils.isEmpty(pending)) {
                pending = pending.substring(1);
            }
            refreshStatus = pending;
            DebugLog.info("refreshStatus:" + pending);
        }
        return refreshStatus;
    }

    void selectPage(int index) {
        // Indexes that are negative or out of range, missing sessions and sessions without an
        // order are all skipped.
        if (index < 0 || pagerAdapter == null) {
            return;
        }
        if (index >= pagerAdapter.getCount()) {
            return;
        }

        OrderSession session = (OrderSession) pagerAdapter.getDataItem(index);
        if (session == null) {
            return;
        }
        Order order = session.getOrder();
        if (order == null) {
            return;
        }
        // Reports that this order's detail was opened, then makes it the current order and draws
        // its route.
        loadOrderDetail(order.getOrderId());
        setCurrentOrder(session);
    }

    private void loadOrderDetail(int orderId) {
        VolleyManager.addRequestWithTag(
                OrderApi.openOrderDetailTimeRequest(orderId, radius, new UploadSuccessListener(this),
                        new SilentErrorCallbackB(this, this)), this);
    }

    private void updateOrderStatus(List sessions, OrderDetail item) {
        // Only the first session with the same order id is patched; set writes the same object
        // back into its slot.
        for (int i = 0; i < sessions.size(); i++) {
            OrderSession itemSession = (OrderSession) sessions.get(i);
            if (itemSession.getOrder().getOrderId() == item.getOrderId()) {
                itemSession.applyOrderUpdate(item);
                sessions.set(i, itemSession);
                break;
            }
        }
    }

    /**
     * 删除本地保存的订单
     *
     * @param session
     */
    void navigateToOrder(OrderSession session) {
        // Deletes the stored order with this id from OrderDao; the generated subclass overrides
        // this to run it through BackgroundExecutor.
        if (session != null) {
            OrderDao.deleteOrder(this, session.getOrder().getOrderId());
        }
    }

    void removeOrder(OrderSession session) {

        navigateToOrder(session);
        // Other subscribers learn of the removal through a SessionHolder event before the pager
        // changes here.
        EventBus.getDefault().post(new SessionHolder(session));

        if (pagerAdapter == null) {
            pagerAdapter = new OrderPagerAdapter(this, getFragmentManager(), orders);
        }
        // The current page index is taken before the removal, so ScrollToItemOnPreDraw can go back
        // to the same position after the rebuild.
        int currentItem = orderPager.getViewPager().getCurrentItem();
        DebugLog.info("removeOrder-->currentItem:" + currentItem);
        List sessions = pagerAdapter.getItems();

        sessions.remove(session);
        orders = sessions;
        // Markers are redrawn from the smaller list without zooming, so the camera stays put.
        refreshMarkers(false);

        if (pagerAdapter.getCount() == 0) {
            setPanelVisibility(View.GONE);
        }

        pagerAdapter.setItems(sessions);
        final ViewTreeObserver viewTreeObserver = orderPager.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnPreDrawListener(new ScrollToItemOnPreDraw(this, currentItem));
        }
        // The pending entry is removed outright, not just deselected, and the timer stops if no
        // selected entry is left.
        dismissPendingOrder(session.getOrder().getOrderId());
    }

    /**
     * Returns 1 if any pending entry is selected, otherwise 0, including for a null or empty list.
     */
    private int hasConfirmedOrder() {
        if (pendingOrders == null || pendingOrders.size() <= 0) {
            return 0;
        }
        Iterator itor = pendingOrders.iterator();
        while (itor.hasNext()) {
            IndexedItem pendingItem = (IndexedItem) itor.next();
            if (pendingItem.isSelected()) {
                return 1;
            }
        }
        return 0;
    }

    private void updatePendingOrder(int orderId, boolean changeSelectState) {
        if (pendingOrders == null || pendingOrders.size() <= 0) {
            return;
        }
        Iterator itor = pendingOrders.iterator();
        while (itor.hasNext()) {
            IndexedItem pendingItem = (IndexedItem) itor.next();
            // Only the first entry with this order id is affected. true removes it and false just
            // deselects it.
            if (pendingItem.getIndex() == orderId) {
                if (changeSelectState) {
                    synchronized (this) {
                        // The loop breaks right after removing the entry, so the iterator never
                        // advances over the changed list.
                        pendingOrders.remove(pendingItem);
                    }
                } else {
                    pendingItem.setSelected(false);
                }
                break;
            }
        }
    }

    private void dismissPendingOrder(int orderId) {
        removePendingOrder(orderId, true);
    }

    /**
     * For example, with pendingOrders [A selected, B not selected], a status-7 update for A
     * deselects A. hasConfirmedOrder then returns 0 and the timer is cancelled.
     */
    private void removePendingOrder(int orderId, boolean changeSelectState) {
        updatePendingOrder(orderId, changeSelectState);
        if (hasConfirmedOrder() <= 0 && countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
