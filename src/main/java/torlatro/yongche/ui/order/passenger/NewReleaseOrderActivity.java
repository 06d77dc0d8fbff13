/*
 * Passenger screen for building a ride order: pick start and end addresses, departure time, car
 * types and extras over a map, then submit. Order data lives in an OrderDraft session. Address
 * results, the time wheel and the click listeners update that session, then call back into the
 * update methods that redraw the text views, the route overlay and the submit button's enabled
 * state. Two scenes share mapContainer: bindBottomViews binds the intro scene, and bindViews binds
 * the expanded one and repoints the shared view fields. Price estimates are requested under the
 * "computePrice" tag whenever the order is ready, and that tag is cancelled before each refresh
 * and in onDestroy.
 */
package torlatro.yongche.ui.order.passenger;

import lib.common.text.StringUtil;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.transition.Scene;
import android.support.transition.Transition;
import android.support.transition.TransitionInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import de.greenrobot.event.EventBus;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.model.Location;
import torlatro.yongche.request.MapApi;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.session.CarTypeChoice;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.comm.map.MapOverlayController;
import torlatro.yongche.ui.order.CarCategoryPriceView;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 用车乘客
 * 
 */
public class NewReleaseOrderActivity extends BaseActivity {

    ImageView backButton;

    TextView startAddressText;

    TextView endAddressText;

    TextView departureTimeText;

    LinearLayout addressLayout;

    Button submitButton;

    FrameLayout mapContainer;

    /**
     * Intro scene: addresses, time and submit; entered first in initComponents.
     */
    Scene introScene;

    /**
     * Expanded scene with car-type prices, extras and coupon, bound by bindViews.
     */
    Scene expandedScene;

    Transition detailTransition;

    Transition summaryTransition;

    View anchorView;

    MapView mapView;

    MapOverlayController routeOverlay;

    /**
     * disabledColor colours placeholder text, enabledColor colours filled-in values.
     */
    int disabledColor;

    int enabledColor;

    String estimateHint;

    private CarCategoryPriceView standardPriceView;

    View bottomLayout;

    private CarCategoryPriceView premiumPriceView;
    CarCategoryPriceView economyPriceView;
    View couponView;

    TextView bookingTipText;

    /**
     * True while the start and end rows are visually swapped; the start text view then shows the
     * end location, and the address result handlers and placeholder texts invert accordingly.
     */
    boolean swapped;

    private TextView estimateText;
    private TextView couponText;

    private TextView noExtraFeeText;
    private TextView extraFeeText;
    private TextView noPassengerText;
    private TextView passengerCountText;
    private TextView hasCouponText;
    private TextView noCouponText;

    FullWidthBottomDialog timeWheelDialog;
    FullWidthBottomDialog extraDialog;
    FullWidthBottomDialog confirmDialog;
    FullWidthBottomDialog cancelDialog;

    /**
     * Static, so it outlives any one activity; releaseBitmap frees it.
     */
    public static Bitmap cachedBitmap;

    LocationFetcher locationTask;

    long lastClickTime;

    OrderDraft session;
    /**
     * Both set to today in initComponents: earliestTime at 23:40 and latestTime at 05:00;
     * updateBookingTip compares the current time against them.
     */
    private DateTime earliestTime;
    private DateTime latestTime;

    /**
     * Replaced by initHourOptions with 100 entries each time initDraft runs; being static, the
     * array is shared by every instance.
     */
    public static String[] hourOptions = { "0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "10" };

    /**
     * Reuses an existing session but always reapplies its defaults.
     */
    void initDraft() {

        initHourOptions();

        if (session == null) {
            session = new OrderDraft();
        }
        session.initOrderDefaults();
    }

    void initComponents() {

        // Only the date of "today" is used, to build the two fixed times.
        DateTime now = DateTime.today(TimeZone.getDefault());

        earliestTime = new DateTime(now.getYear(), now.getMonth(), now.getDay(), 23, 40, 0, 0);
        latestTime = new DateTime(now.getYear(), now.getMonth(), now.getDay(), 5, 0, 0, 0);

        // Switches the app to the passenger role and posts a BoolHolder(false) event for other
        // listeners; onNewIntent repeats this.
        if (!AppConfig2.isPassenger()) {
            AppConfig2.setPassengerRole();
            EventBus.getDefault().post(new BoolHolder(false));
        }
        mapView.showZoomControls(false);
        routeOverlay = new MapOverlayController(this, mapView.getMap());

        ViewGroup contentView = mapContainer;
        introScene = Scene.getSceneForLayout(contentView,
                R.layout.fragment_starter_bottom_trygreattime, this);
        expandedScene = Scene.getSceneForLayout(contentView,
                R.layout.fragment_starter_bottom_release_order, this);

        // 初始化进场时的布局
        introScene.enter();

        bindBottomViews();

        // These steps read the bound views, the session and routeOverlay, so they must follow the
        // binding and the overlay's creation.
        refreshAddressViews();
        updateBookingTip();
        onAnchorReady();
        updateRoute();
        requestLocation();

        detailTransition = TransitionInflater.from(this).inflateTransition(
                R.transition.trans_move_up_bottom);
        detailTransition.addListener(new OrderTransitionListener(this));

        summaryTransition = TransitionInflater.from(this).inflateTransition(
                R.transition.trans_move_bottom_up);
        summaryTransition.addListener(new OrderFadeTransitionListener(this));

    }

    final void bindBottomViews() {
        ViewGroup contentView = introScene.getSceneRoot();
        anchorView = contentView.findViewById(R.id.linear_release_order_top);
        backButton = (ImageView) contentView
                .findViewById(R.id.image_header_return);
        addressLayout = (LinearLayout) contentView
                .findViewById(R.id.linear_order_driver_address);
        departureTimeText = (TextView) contentView
                .findViewById(R.id.text_order_departure_time);
        bookingTipText = (TextView) contentView
                .findViewById(R.id.text_current_coupon_hint);

        departureTimeText.setOnClickListener(new OnRefreshClickListener(this));

        bottomLayout = contentView
                .findViewById(R.id.linear_release_order_bottom);
        startAddressText = (TextView) contentView
                .findViewById(R.id.text_order_start_address);
        startAddressText
                .setOnClickListener(new OnStartLocationClickListener(this));

        endAddressText = (TextView) contentView
                .findViewById(R.id.text_order_end_address);
        endAddressText
                .setOnClickListener(new OnEndLocationClickListener(this));

        submitButton = (Button) contentView
                .findViewById(R.id.button_order_driver_submit);
        backButton.setOnClickListener(new OnSwitchArrowClickListener(this));

        submitButton.setOnClickListener(new OnSwapHideClickListener(this));

        // Disabled until the session reports the order ready.
        updateSubmitButton();

    }

    final void bindViews() {
        ViewGroup contentView = expandedScene.getSceneRoot();
        contentView.findViewById(R.id.checkbox_release_order_head)
                .setOnClickListener(new HidePriceClickListener(this));

        // Repoints the shared fields at the expanded scene's views, so later updates draw into
        // whichever scene was bound last.
        anchorView = contentView.findViewById(R.id.linear_release_order_top);

        departureTimeText = (TextView) contentView
                .findViewById(R.id.text_order_departure_time);

        startAddressText = (TextView) contentView
                .findViewById(R.id.text_order_start_address);

        endAddressText = (TextView) contentView
                .findViewById(R.id.text_order_end_address);

        estimateText = (TextView) contentView
                .findViewById(R.id.text_release_order_estimate_messages);

        couponText = (TextView) contentView.findViewById(R.id.text_release_order_coupon);

        contentView.findViewById(R.id.linear_release_order_rule)
                .setOnClickListener(new PriceRuleClickListener(this));

        economyPriceView = (CarCategoryPriceView) contentView
                .findViewById(R.id.text_price_20light);
        // Each of the three price views gets a fixed type label; all three share
        // carPriceClickListener.
        economyPriceView.setType("经济型");

        standardPriceView = (CarCategoryPriceView) contentView
                .findViewById(R.id.text_price_40light);
        standardPriceView.setType("舒适型");

        premiumPriceView = (CarCategoryPriceView) contentView
                .findViewById(R.id.text_price_60light);
        premiumPriceView.setType("豪华型");

        economyPriceView.setOnClickListener(carPriceClickListener);

        standardPriceView.setOnClickListener(carPriceClickListener);

        premiumPriceView.setOnClickListener(carPriceClickListener);

        couponView = contentView.findViewById(R.id.button_current_coupon);
        couponView
                .setOnClickListener(new OnFinishClickListener(this));

        noExtraFeeText = (TextView) contentView.findViewById(R.id.text_no_extra_fee);
        extraFeeText= (TextView) contentView.findViewById(R.id.text_has_extra_fee);
        
        noExtraFeeText.setOnClickListener(feeClickListener);
        extraFeeText.setOnClickListener(feeClickListener);
        
        noPassengerText = (TextView) contentView.findViewById(R.id.text_no_passenger_count);
        passengerCountText = (TextView) contentView.findViewById(R.id.text_has_passenger_count);
        
        noPassengerText.setOnClickListener(passengerCountListener);
        passengerCountText.setOnClickListener(passengerCountListener);
        
        noCouponText = (TextView) contentView.findViewById(R.id.text_no_coupon);
        hasCouponText = (TextView) contentView.findViewById(R.id.text_has_coupon);
        
        noCouponText.setOnClickListener(couponClickListener);
        hasCouponText.setOnClickListener(couponClickListener);
        
    }

    /**
     * Result of picking the location in the top row. When swapped, that row stands for the end, so
     * updateEnd is called. If the session reports a change and either point falls outside the
     * current city, the out-of-city dialog is shown and the views, route and estimates are left as
     * they were, even though the session already holds the new location.
     */
    void onStartAddressResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Location loc = (Location) data.getSerializableExtra("51_extra_data");
            if (swapped) {
                if (session.updateEnd(loc)) {
                    if (!isCityMatch()) {
                        showOutOfCityDialog();
                        return;
                    }
                }
            } else {
                if (session.updateStart(loc)) {
                    if (!isCityMatch()) {
                        showOutOfCityDialog();
                        return;
                    }
                }
            }

            // Estimates are reset because a new endpoint makes old prices stale; the route is then
            // redrawn and the button state rechecked.
            updateStartAddress(loc);
            session.resetEstimates();
            updateRoute();
            updateSubmitButton();

        }

    }

    /**
     * Mirror of onStartAddressResult for the bottom row: updateStart when swapped, updateEnd
     * otherwise.
     */
    void onEndAddressResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Location loc = (Location) data.getSerializableExtra("51_extra_data");
            if (swapped) {
                if (session.updateStart(loc)) {
                    if (!isCityMatch()) {
                        showOutOfCityDialog();
                        return;
                    }
                }
            } else {
                if (session.updateEnd(loc)) {
                    if (!isCityMatch()) {
                        showOutOfCityDialog();
                        return;
                    }
                }
            }

            updateEndAddress(loc);
            session.resetEstimates();
            updateRoute();
            updateSubmitButton();
        }

    }

    /**
     * Adds a pre-draw listener so the bottom height is adjusted once anchorView has been measured,
     * before its next frame is drawn.
     */
    final void onAnchorReady() {
        // 准备在下一帧调整View
        anchorView.getViewTreeObserver().addOnPreDrawListener(
                new BottomHeightPreDrawListener(this));
    }

    final void onContentReady() {
        // 准备在下一帧调整View
        mapContainer.getViewTreeObserver().addOnPreDrawListener(
                new HeightSyncPreDrawListener(this));
    }

    private boolean isCityMatch() {
        Location startLocation = session.getOrder().getStartGeo();
        Location endLocation = session.getOrder().getEndGeo();
        // A missing point counts as matching, so an order with no start or end still passes; each
        // present point must have a remote id equal to the configured city id.
        return (startLocation == null || startLocation.getRemoteId() == AppConfig2
                .getCityId())
                && (endLocation == null || endLocation.getRemoteId() == AppConfig2
                        .getCityId());
    }

    private void showOutOfCityDialog() {
        // Not cancelable by back or outside touch; dismissal goes only through the reset listener.
        new AlertDialogBuilder(this)
                .setMessage("您填写的地址不属于当前城市" + AppConfig2.getCity())
                .setPositiveButton("知道了", new ResetOrderClickListener(this))
                .setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    void updateStartAddress(Location loc) {
        if (loc != null && loc.isValid()) {
            startAddressText.setTextColor(enabledColor);
            startAddressText.setText(loc.getDisplayName());
        } else {
            startAddressText.setTextColor(disabledColor);
            // The placeholder depends on swapped: the top row asks where to go when swapped, and
            // where to start from otherwise.
            startAddressText.setText(swapped ? "将去向何方？" : "从哪里出发？");
        }
    }

    final void updateEndAddress(Location loc) {
        if (loc != null && loc.isValid()) {
            endAddressText.setTextColor(enabledColor);
            endAddressText.setText(loc.getDisplayName());
        } else {
            endAddressText.setTextColor(disabledColor);
            endAddressText.setText(swapped ? "从哪里出发？" : "将去向何方？");
        }
    }

    /**
     * 释放静态Bitmap占用的内存
     */
    public static void releaseBitmap() {
        // Skips recycle if the bitmap is already recycled, and clears the field, so a second call
        // does nothing.
        if (cachedBitmap != null) {
            if (!cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }
    }

    /**
     * Fills "0" to "99", e.g. hourOptions[42] is "42".
     */
    private static void initHourOptions() {
        hourOptions = new String[100];
        for (int i = 0; i < 100; i++) {
            hourOptions[i] = i + "";
        }
    }

    final void refreshAddressViews() {
        // On a city mismatch the address texts are not refreshed and the dialog shows instead. The
        // departure time is updated either way, and swapped is reset to false.
        if (isCityMatch()) {
            updateStartAddress(session.getOrder().getStartGeo());
            updateEndAddress(session.getOrder().getEndGeo());
        } else {
            showOutOfCityDialog();
        }
        updateDepartureTime();
        swapped = false;
    }

    final void updateRoute() {
        routeOverlay.planRoute(session.getOrder().getStartGeo(), session.getOrder().getEndGeo());
    }

    /**
     * 定位当前位置
     */
    private void requestLocation() {
        // The callback is an OrderLoadCallback for this activity.
        locationTask.locateRefreshing(new OrderLoadCallback(this), true);
    }

    @Override
    protected boolean interceptBack() {
        // Back is always consumed (returns true); leaving happens only through the dialog's
        // cancel-ride button.
        new AlertDialogBuilder(this)
                .setMessage("是否取消用车?", 1)
                .setNegativeButton("取消用车", new ExitClickListener(this))
                .setPositiveButton("继续用车", null).setCancelable(false)
                .setCanceledOnTouchOutside(false).show();

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!AppConfig2.isPassenger()) {
            AppConfig2.setPassengerRole();
            EventBus.getDefault().post(new BoolHolder(false));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationTask != null) {
            locationTask.stopLocating();
        }

        // Releases the route overlay and destroys the map, then cancels requests tagged with this
        // activity and with the "computePrice" tag, so no price response arrives after
        // destruction.
        if (routeOverlay != null) {
            routeOverlay.release();
            routeOverlay.reset();
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        VolleyManager.cancelAll(this);
        VolleyManager.cancelAll("computePrice");
    }

    // 让地图也要跟随Activity的生命周期
    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Prices are requested again on every resume, but only if the order is ready.
        requestPrice();
    }

    private void requestPrice() {
        if(session.isOrderReady()){
            // Tagged "computePrice" so refreshPriceAndCoupon and onDestroy can cancel it.
            VolleyManager.addRequestWithTag(TripRequestFactory
                    .getDrivingRoute(session, 
                            new OrderCreateResponseListener(this),
                            new ReleaseOrderErrorCallback(this, this)), "computePrice");
        }
        
    }

    void showTimeWheel() {
        // The wheel dialog is built once and reused; setTime runs again on each call so the wheel
        // opens at the session's current start time.
        if (timeWheelDialog == null) {
            TimeWheelView view = TimeWheelView_.createView(this);
            view.setTime(0, session.getOrder().getStartTime(), true, true);
            view.setTimeWheelListener(new TimePickerCallback(this));

            timeWheelDialog = new FullWidthBottomDialog(this);
            timeWheelDialog.setContentView(view);
            addDialog(timeWheelDialog);
        }

        TimeWheelView view = (TimeWheelView) timeWheelDialog.getContentView();
        view.setTime(0, session.getOrder().getStartTime(), true, true);
        view.setCenterTitle("请选择出发时间");

        if (!timeWheelDialog.isShowing()) {
            timeWheelDialog.show();
        }
    }

    View.OnClickListener carPriceClickListener = new OnPriceOptionClickListener(this);

    View.OnClickListener feeClickListener = new OnPassengerFeeClickListener(this);
    View.OnClickListener passengerCountListener = new OnPassengerCountClickListener(this);
    View.OnClickListener couponClickListener = new OnWheelClickListener(this);
    
    final void refreshOrderInfo() {
        updateExtraFee();
        updatePassengerCount();
        updateCouponVisibility();
    }

    /**
     * An empty remark or "1" shows the no-count label; any other value is shown with a suffix,
     * e.g. "3" becomes "3人".
     */
    final void updatePassengerCount() {
        String guests = session.getRemark();
        if (StringUtil.isEmpty(guests) || "1".equals(guests)) {
            noPassengerText.setVisibility(View.VISIBLE);
            passengerCountText.setVisibility(View.GONE);
        } else {
            passengerCountText.setText(guests + "人");
            passengerCountText.setVisibility(View.VISIBLE);
            noPassengerText.setVisibility(View.GONE);
        }
    }

    final void updateExtraFee() {
        
        String fee = session.getExtraInfo();
        
        // An empty fee or "0" shows the no-fee label; otherwise e.g. "5" becomes "+5元".
        if (!StringUtil.isEmpty(fee) && !"0".equals(fee)) {
            extraFeeText.setText("+" + fee + "元");
            extraFeeText.setVisibility(View.VISIBLE);
            noExtraFeeText.setVisibility(View.GONE);
        } else {
            noExtraFeeText.setVisibility(View.VISIBLE);
            extraFeeText.setVisibility(View.GONE);
        }
    }

    final void updateCouponVisibility() {
        if (StringUtil.isEmpty(session.getPromoCode())) {
            noCouponText.setVisibility(View.VISIBLE);
            hasCouponText.setVisibility(View.GONE);
        } else {
            hasCouponText.setVisibility(View.VISIBLE);
            noCouponText.setVisibility(View.GONE);
        }
    }

    RotateAnimation rotateAnim;

    /**
     * True when at least 500 ms have passed since lastClickTime, e.g. lastClickTime 1000 and now
     * 1400 gives false.
     */
    final boolean isDebounced() {
        return System.currentTimeMillis() - lastClickTime >= 500;
    }

    Animator.AnimatorListener swapAnimationListener = new SwapAnimationListener(this);

    final void toggleAddressLayout() {

        // Both rows are offset by the start row's height, e.g. 48 px: start moves down 48 and end
        // moves up 48, so they trade places; when already swapped, both return to 0.
        int startHeight = startAddressText.getHeight();
        if (swapped) {
            startAddressText.animate().translationY(0).setDuration(400)
                    .setListener(swapAnimationListener).start();
            endAddressText.animate().translationY(0).setDuration(400)
                    .setListener(swapAnimationListener).start();

        } else {
            startAddressText.animate().translationY(startHeight)
                    .setDuration(400).setListener(swapAnimationListener)
                    .start();
            endAddressText.animate().translationY(-1 * startHeight)
                    .setDuration(400).setListener(swapAnimationListener)
                    .start();
        }
        // The session's points are swapped together with the animation, and the flag flips last,
        // so the update methods see the new state only after both.
        swapAddresses();
        swapped = !swapped;
    }

    private void swapAddresses() {
        Location start = session.getOrder().getStartGeo();
        Location end = session.getOrder().getEndGeo();

        session.getOrder().setStartGeo(end);
        session.getOrder().setEndGeo(start);

        // Estimates were computed for the old direction, so they are reset.
        session.resetEstimates();
    }

    void submitOrder() {

        // Checks run in order and the first failure stops the rest: city match, start time, login
        // (which opens login and then this screen), estimates present, and minimum distance. Only
        // when checkLocationPermission returns false does it go on, showing the selected car's
        // alert, or, with none selected, posting ReleaseOrderRunnable 500 ms later.
        if (!isCityMatch()) {
            showOutOfCityDialog();
        } else if (!session.isStartTimeValid()) {
            showToast2("请填写完整数据");
        } else if (!UserPreferences.isLoggedIn()) {
            MyApplication.startLoginThen((Context) this, NewReleaseOrderActivity_.class);
        } else if (!session.hasEstimates()) {
            showToast2("正在为您计算价格");
        } else if (session.getDistance() < AppConfig2.getMinDistance()) {
            showToast2("这么近走着就到了");
        } else if (!CommonUtils.checkLocationPermission(this, "passenger_release_request")) {
            if (session.getSelectedCar() != null) {
                showAlert(session.getSelectedCar());
            } else {
                anchorView.postDelayed(new ReleaseOrderRunnable(this), 500);
            }
        }
    }

    final void updateSubmitButton() {
        boolean enabled = session.isOrderReady();
        submitButton.setEnabled(enabled);
    }

    final void updateCoupon(){
        int carTypeId = session.getSelectedCarTypeId();
        // -1 shows the searching text. Otherwise the id is shown as an amount with the number and
        // 元 coloured, e.g. 5 gives "当前5元代金券可用" and the span 2 to 4 covers "5元" after the
        // two-character prefix.
        if (carTypeId == -1){
            couponText.setText("正在查找代金券");
        } else {
            
            String num= carTypeId+"元";
            String numText = "当前"+num+"代金券可用";
            SpanUtils.setTextColor(couponText, numText, 2, 2+num.length(), getResources().getColor(R.color.primary));
        }
    }

    final void updateBookingTip(){
        if (bookingTipText != null){
            // Shown only when the city allows releasing right away and the price is not locked. A
            // time from 05:00 to 23:40 inclusive, e.g. 12:00, gets the highlighted style and the
            // book-later listener; a time outside that range, e.g. 02:00, gets the muted style and
            // the depart-now listener.
            if (CityConfigStore.isReleaseRightNow()  && (!session.isPriceLocked())){
                DateTime now = DateTime.now(TimeZone.getDefault());
                if (!now.gt(earliestTime) && !now.lt(latestTime)){
                    bookingTipText.setTextColor(Color.parseColor("#CCEF683C"));
                    bookingTipText.setBackgroundResource(R.drawable.bg_primary_light_corner);
                    bookingTipText.setOnClickListener(new OnBookLaterClickListener(this));
                } else{
                    bookingTipText.setTextColor(Color.parseColor("#66000000"));
                    bookingTipText.setBackgroundResource(R.drawable.bg_background_corner);
                    bookingTipText.setOnClickListener(new OnDepartNowClickListener(this));
                }
                bookingTipText.setVisibility(View.VISIBLE);
            } else {
                bookingTipText.setVisibility(View.GONE);
            }
        }
    }

    final void updateDepartureTime() {
        
        long time = session.getOrder().getStartTime();
        // 0 means no time chosen yet; a locked price shows the depart-now text in the primary
        // colour instead of the formatted time.
        if (time == 0) {
            departureTimeText.setTextColor(disabledColor);
            departureTimeText.setText("何时出发？");
        } else {

            if (session.isPriceLocked()) {
                departureTimeText.setTextColor(getResources().getColor(R.color.primary));
                departureTimeText.setText("立即出发");
            } else {
                departureTimeText.setTextColor(enabledColor);
                departureTimeText
                        .setText(TimeFormatter.formatWeekdayTime(time));
            }
        }

    }

   
    final void refreshPriceAndCoupon(){
        if (session.isOrderReady()) {
            // Clears the old estimates and redraws, and clears the car type ids before
            // updateCoupon so the coupon text reflects the cleared selection. Any pending price
            // request is then cancelled before a new one is sent.
            session.clearEstimates();
            refreshPrices();
            session.clearCarTypeIds();
            updateCoupon();
            
            VolleyManager.cancelAll("computePrice");
            requestPrice();
        }
    }
    
    /**
     * 根据车型选择更新费用
     */
    final void refreshPrices() {
        
        economyPriceView.setPrice(session.getEconomyEstimate());
        standardPriceView.setPrice(session.getComfortEstimate());
        premiumPriceView.setPrice(session.getPremiumEstimate());
        
        int priceTotal = session.getTotalEstimate();

        // -1 shows the hint. Otherwise the distance is divided by 1000 with one decimal, e.g.
        // 12345 gives "12.3", and shown with the total.
        if (priceTotal == -1) {
            estimateText.setText(estimateHint);
        } else {
            estimateText.setText(getResources().getString(R.string.estimated_price, String.format("%.1f", session.getDistance()/1000.0f), priceTotal));
        }
    }
    
    final void updateCarChecks(){
        economyPriceView.setChecked(session.isEconomyOn());
        standardPriceView.setChecked(session.isComfortOn());
        premiumPriceView.setChecked(session.isPremiumOn());
    }

    private void showAlert(CarTypeChoice item) {

        AlertDialogBuilder builder =  new AlertDialogBuilder(this).setMessage(item.carTypeName);
        
        // Each of the three ids gets its own positive button and listener; any other id shows only
        // the dismiss button.
        switch (item.carTypeId) {
        case 3044:
            builder.setPositiveButton("去支付", new OrderDetailDialogClickListener(this, item));
            break;
        case 3045:
            builder.setPositiveButton("去支付", new OrderListDialogClickListener(this));
            break;
        case 3043:
            builder.setPositiveButton("去充值", new RechargeDialogClickListener(this));
            break;
        default:
            break;
        }
        builder.setNegativeButton("知道了", null);
        
        builder.show();
        
    }

    void onLocationResolved(Location loc) {
        // Looks up the city for the resolved location; the response goes to OrderResponseListener
        // and errors to PassThroughErrorCallback.
        VolleyManager.addRequest(MapApi.createCityByLocationRequest(loc,
                        new OrderResponseListener(this),
                        new PassThroughErrorCallback(this, this)));
        
    }
}
