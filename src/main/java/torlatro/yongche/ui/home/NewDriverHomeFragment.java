/*
 * Runs the driver home screen: a banner carousel, a three-tab ViewPager of order lists with a
 * swappable filter panel, a login/connect area and a one-item session notification strip, all kept
 * in step with the stored login state. Setup goes through initViews, which wires refresh, pager
 * and banner before refreshState reads the stored tab and login flags. Vertical drags and flings
 * move the intercept layout and the header together through translateHeader, which also decides
 * whether the filter panel shows and whether pull-to-refresh is on. EventBus.getDefault()
 * registration spans onCreate to onDestroy, and SystemMsgHandler's bus registration spans onResume
 * to onPause, both at priority 100.
 */
package torlatro.yongche.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.event.BlankModel;
import torlatro.yongche.event.Counter;
import torlatro.yongche.event.EnabledFlag;
import torlatro.yongche.event.ItemView;
import torlatro.yongche.event.LockFlag;
import torlatro.yongche.event.OrderConfig;
import torlatro.yongche.event.StubModel;
import torlatro.yongche.model.Banner;
import torlatro.yongche.model.Session;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.session.TaggedItem;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.ui.chat.model.ChatState;
import torlatro.yongche.ui.comm.CircleBorderView;
import torlatro.yongche.ui.comm.IndicatorViewPager;
import torlatro.yongche.ui.comment.MyCommentListActivity_;
import torlatro.yongche.ui.message.MessageBoxListActivity_;
import torlatro.yongche.ui.order.DriverOrderListActivity;
import torlatro.yongche.ui.user.login.RegisterStep1Activity_;
import torlatro.yongche.ui.view.HomeNotificationView;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.JsBridge;
import torlatro.yongche.util.SessionManager;
import torlatro.yongche.util.SystemMsgHandler;
import torlatro.yongche.i.net.VolleyManager;

public class NewDriverHomeFragment extends Fragment implements ObservableScrollViewCallbacks {

    JsBridge dataLoader;
    private AlertDialog dialog = null;
    IndicatorViewPager bannerPager;
    ViewPager viewPager;
    BannerPagerAdapter bannerAdapter;
    HomePagerAdapter pagerAdapter;
    View headerView;
    TouchInterceptionFrameLayout interceptLayout;
    View footerView;
    RadioGroup tabGroup;
    TextView nameView;
    TextView titleView;
    CircleBorderView circleBorder;
    TabView firstTab;
    TabView secondTab;
    TabView thirdTab;
    View arrowView;
    View topPanel;
    View loginPanel;
    View connectPanel;
    SwipeRefreshLayout refreshLayout;
    View emptyView;
    ImageView refreshIcon;
    FrameLayout filterContainer;
    HomeNotificationView notificationView;
    View alertView;
    int selectedTab = -1;
    float startY;
    SessionManager sessionStore;

    /**
     * Runs once all view fields are bound. The order matters: setupViewPager creates pagerAdapter
     * and setupBanner creates bannerAdapter, and refreshState then uses both through
     * restoreSelectedTab and showBanners.
     */
    void initViews() {
        titleView.setText("车主版");
        // The runnable is deferred until the intercept layout's next global layout pass, when view
        // sizes are known.
        ScrollUtils.addOnGlobalLayoutListener(interceptLayout, new NewDriverLayoutRunnable(this));
        setupRefresh();
        setupViewPager();
        setupBanner();
        refreshState();
    }

    void requestRefresh() {
        EventBus.getDefault().post(new BlankModel());
    }

    /**
     * Re-shows the stored new-order badges from preferences, skipping the tab that is on screen:
     * the morning flag maps to secondTab (page 1) and the afternoon flag to thirdTab (page 2). On
     * page 0 both may show.
     */
    private void updateTabBadges() {
        if (viewPager != null) {
            int currentTab = viewPager.getCurrentItem();
            boolean morningFlag = UserPreferences.isNewMorningOrderFlag();
            boolean afternoonFlag = UserPreferences.isNewAfternoonOrderFlag();
            switch (currentTab) {
                case 0:
                    secondTab.setShowBadge(morningFlag);
                    thirdTab.setShowBadge(afternoonFlag);
                    break;
                case 1:
                    thirdTab.setShowBadge(afternoonFlag);
                    break;
                case 2:
                    secondTab.setShowBadge(morningFlag);
                    break;
                default:
                    break;
            }
        }
    }

    // 选择城市
    void openCityPicker() {
        ChooseCityActivity_.intentBuilder(this).start();
    }

    /**
     * The rotation is reset to 0 first, so each call spins a full 360 degrees over 180 ms instead
     * of starting from where the last spin ended.
     */
    void animateRefreshIcon() {
        refreshIcon.setRotation(0);
        refreshIcon.animate().rotation(360).setDuration(180).setListener(new NewDriverAnimationEndListener(this)).start();
    }

    // 点击登录
    void openLoginScreen() {
        MyApplication.startLoginAndHome(getActivity());
    }

    // 注册
    void openRegister() {
        RegisterStep1Activity_.createIntentBuilder(this).start();
    }

    // 打开订单列表
    void openOrderList() {
        if (ensureLoggedIn()) {
            Intent intent = new Intent(getActivity(), DriverOrderListActivity.class);
            getActivity().startActivity(intent);
        }
    }

    // 打开消息列表
    void openMessageBox() {
        if (ensureLoggedIn()) {
            MessageBoxListActivity_.intent(getActivity()).start();
        }
    }

    // 评论
    void openComments() {
        if (ensureLoggedIn()) {
            MyCommentListActivity_.intentFrom(this).start();
        }
    }

    /**
     * Gate for screens that need an account. When logged out, it opens the login flow and returns
     * false, so callers start nothing else.
     */
    private boolean ensureLoggedIn() {
        if (!UserPreferences.isLoggedIn()) {
            MyApplication.startLoginAndHome(getActivity());
            return false;
        }
        return true;
    }

    /**
     * Unlike ensureLoggedIn, this only shows a toast and does not navigate.
     */
    final boolean checkLoggedInWithToast() {
        boolean loggedIn = UserPreferences.isLoggedIn();
        if (!loggedIn) {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
        }
        return loggedIn;
    }

    /**
     * Despite the name, this only rebuilds the banner carousel from the stored driver activity
     * list.
     */
    private void refreshSessionList() {
        showBanners(AppConfig2.getDriverActives());
    }

    void loadNotification() {
        showSessions(sessionStore.loadSessions());
    }

    /**
     * Only the first entry is bound to the notification strip, and a null or empty list hides the
     * strip. Nothing happens once the fragment has left its activity.
     */
    void showSessions(List list) {
        if (isAttached()) {
            if (list == null || list.isEmpty()) {
                notificationView.setVisibility(View.GONE);
            } else {
                DebugLog.info("sessions:" + list);
                DebugLog.info("" + getResources().getDimensionPixelSize(R.dimen.home_notification_height));
                notificationView.setVisibility(View.VISIBLE);
                final TaggedItem session = (TaggedItem) list.get(0);
                notificationView.bindSession(session);
                notificationView.setOnHomeNotificationViewClickListener(new NewDriverDeviceCallback(this));
            }
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    /**
     * Cached banners show at once. The ad request is tagged with this fragment, so the cancelAll
     * call in onDestroy drops it if it is still pending.
     */
    private void refreshHomeData() {
        showBanners(AppConfig2.getDriverActives());
        VolleyManager.addRequestWithTag(HomeApi.createAdRequest(new NewDriverListCallback(this), new NewDriverErrorListener(this, getActivity())), this);
    }

    private void bindPagerTouch(ViewPager viewPager) {
        viewPager.setOnTouchListener(new NewDriverTouchListener(this));
    }

    /**
     * The adapter starts empty and is filled by showBanners. The adapter and its listener must
     * exist before refreshHomeData runs.
     */
    private void setupBanner() {
        if (isAttached()) {
            bannerAdapter = new BannerPagerAdapter(getActivity(), new ArrayList<>());
            bindPagerTouch(bannerPager.getViewpager());
            bannerPager.setAdapter(bannerAdapter);
            // Auto-flip runs every 5000 ms.
            bannerPager.setFlipInterval(5000);
            bannerPager.setAutoStart(true);
            bannerAdapter.setListener(new NewDriverItemSelectListener(this));
            dataLoader.reset();
            refreshHomeData();
        }
    }

    /**
     * The list is filtered by login state before the emptiness check. Auto-scroll is stopped first
     * and restarted only when items remain. Indicators are rebuilt to match the new count, and
     * paging jumps to item 0 without animation.
     */
    void showBanners(ArrayList units) {
        Banner.filterByType(UserPreferences.isLoggedIn(), units);
        bannerPager.stopAutoScroll();
        if (units.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            bannerPager.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            bannerPager.setVisibility(View.VISIBLE);
            bannerAdapter.clearItems();
            bannerAdapter.addItems(units);
            bannerPager.createIndicators(units.size());
            bannerPager.setCurrentItem(0, false);
            bannerPager.startAutoScroll();
        }
    }

    /**
     * True only while the fragment has an activity, is not detached and is added. View work is
     * guarded by this check because callbacks can arrive after the fragment has left its activity.
     */
    public boolean isAttached() {
        return getActivity() != null && !isDetached() && isAdded();
    }

    /**
     * Entries whose user id is not positive are ignored.
     */
    private void updateChatItem(Session user) {
        if (user != null && user.getUserId() > 0) {
            sessionStore.refreshMessage(user);
            showSessions(sessionStore.getSessions());
        }
    }

    /**
     * Half-turn of the arrow over 200 ms, starting from 0 each time.
     */
    void animateArrow() {
        arrowView.setRotation(0);
        arrowView.animate().rotation(180).setDuration(200).setListener(new NewDriverAnimatorListener(this)).start();
    }

    /**
     * Shows the tab indicators again and hides the filter area. LockFlag(false) is posted only
     * when logged in; logged-out users stay locked.
     */
    private void hideFilterPanel() {
        firstTab.setShowIndicator(true);
        secondTab.setShowIndicator(true);
        thirdTab.setShowIndicator(true);
        filterContainer.setVisibility(View.GONE);
        refreshIcon.setVisibility(View.GONE);
        if (UserPreferences.isLoggedIn()) {
            EventBus.getDefault().post(new LockFlag(false));
        } else {
            EventBus.getDefault().post(new LockFlag(true));
        }
    }

    /**
     * Always posts LockFlag(true) while the filter covers the tabs. The refresh icon appears only
     * for logged-in users.
     */
    private void showFilterPanel() {
        EventBus.getDefault().post(new LockFlag(true));
        filterContainer.setVisibility(View.VISIBLE);
        firstTab.setShowIndicator(false);
        secondTab.setShowIndicator(false);
        thirdTab.setShowIndicator(false);
        if (UserPreferences.isLoggedIn()) {
            refreshIcon.setVisibility(View.VISIBLE);
        } else {
            refreshIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Inverse of tabIdFromIndex. Any id other than the first two buttons maps to 2, so btnOrder
     * gives 2.
     */
    int tabIndexFromId(int checkedId) {
        switch (checkedId) {
            case R.id.btnSetting:
                return 0;
            case R.id.btnTrade:
                return 1;
        }
        return 2;
    }

    /**
     * Any index other than 0 or 1, including the -1 default of selectedTab, falls through to
     * btnOrder. For example, 1 gives btnTrade, and tabIndexFromId maps that back to 1.
     */
    int tabIdFromIndex(int tabIndex) {
        switch (tabIndex) {
            default:
            case 2:
                return R.id.btnOrder;
            case 1:
                return R.id.btnTrade;
            case 0:
                return R.id.btnSetting;
        }
    }

    /**
     * Bails out before the view exists or after detaching. It is safe to call from event handlers
     * at any time.
     */
    public void refreshState() {
        if (getView() == null) {
            return;
        }
        if (!isAttached()) {
            return;
        }

        boolean loggedIn = UserPreferences.isLoggedIn();
        updateLoginUi(loggedIn);

        restoreSelectedTab();
        // onResume registers with SystemMsgHandler's bus again. Unregistering first keeps this
        // fragment from being registered twice when onResume is called directly to refresh the
        // screen.
        if (isResumed()) {
            SystemMsgHandler.getEventBus().unregister(this);
            onResume();
        }
    }

    /**
     * Checks the radio button for the stored page. For page 0 it also refreshes the first list and
     * installs the condition chooser directly.
     */
    private void restoreSelectedTab() {
        int lastPosition = AppConfig2.getLastDriverPosition();
        tabGroup.check(tabIdFromIndex(lastPosition));
        if (lastPosition == 0) {
            ListFragment fragment = (ListFragment) pagerAdapter.getItemAt(0);
            if (fragment != null) fragment.refreshIfDetached();
            showConditionChooser();
        }
    }

    /**
     * Persists the page and swaps the filter content. It then clears the badge on the chosen tab,
     * and for pages 1 and 2 also the matching stored new-order flag, so updateTabBadges will not
     * restore it. Page 0 has no stored flag.
     */
    final void selectTab(int position) {
        AppConfig2.setLastDriverPosition(position);
        showTabContent(position);
        ListFragment fragment = (ListFragment) (pagerAdapter.getItemAt(position));
        if (fragment != null) {
            fragment.refreshIfDetached();
        }
        TabView tab;
        if (position == 0) {
            tab = firstTab;
        } else if (position == 1) {
            tab = secondTab;
        } else {
            tab = thirdTab;
        }
        tab.setShowBadge(false);
        if (position == 1) {
            UserPreferences.setNewMorningOrderFlag(false);
        } else if (position == 2) {
            UserPreferences.setNewAfternoonOrderFlag(false);
        }
    }

    /**
     * Logged in, the notification strip is hidden here and shown again later by showSessions if
     * loadNotification finds sessions. Logged out, the connect panel appears and the border view
     * is hidden.
     */
    private void updateLoginUi(boolean loggedIn) {
        refreshSessionList();
        if (loggedIn) {
            loadNotification();
            connectPanel.setVisibility(View.GONE);
            notificationView.setVisibility(View.GONE);
        } else {
            connectPanel.setVisibility(View.VISIBLE);
            notificationView.setVisibility(View.GONE);
            circleBorder.setVisibility(View.GONE);
        }
    }

    private void showTabContent(int position) {
        if (position == 0) {
            showConditionChooser();
        } else {
            showSimpleFilter();
        }
    }

    /**
     * removeAllViews keeps the chooser as child 0, which applyCondition relies on when page 0 is
     * current.
     */
    private void showConditionChooser() {
        filterContainer.removeAllViews();
        ConditionChooseView childView = ConditionChooseView_.createView(getActivity());
        childView.setActivity(getActivity());
        childView.setConditionChooseListener(new NewDriverOrderCallback(this));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterContainer.addView(childView, params);
    }

    /**
     * Replaces the filter area with the simple filter layout for pages 1 and 2.
     */
    private void showSimpleFilter() {
        filterContainer.removeAllViews();
        // Inflating with attachToRoot true returns filterContainer itself, so the lookups below
        // search the container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.order_filer_fragment, filterContainer, true);
        FontUtils.applyViewFont(view);
        View routeSetting = view.findViewById(R.id.btnSetRoute);
        routeSetting.setOnClickListener(new NewDriverRouteClickListener(this));
        View actionSetting = view.findViewById(R.id.btn_alert);
        actionSetting.setOnClickListener(new DriverSettingClickListener(this));
    }

    private void loadUnreadMessages() {
        VolleyManager.addRequestWithTag(HomeApi.createHomeIndexRequest(new NewDriverBadgeCallback(this), new NotifyErrorCallback(this, this.getActivity())), this);
    }

    /**
     * When the flag is off, all three badges are cleared. Header sync follows so that the refresh
     * enablement in translateHeader reflects the new login state.
     */
    public void onEventMainThread(EnabledFlag event) {
        if (!event.enabled && thirdTab != null && secondTab != null && firstTab != null) {
            thirdTab.setShowBadge(false);
            secondTab.setShowBadge(false);
            firstTab.setShowBadge(false);
        }
        if (isAttached()) {
            updateLoginUi(event.enabled);
            syncHeaderPosition();
        }
    }

    /**
     * Only page 0 reads a query from the chooser. Other pages receive a null condition.
     */
    void applyCondition() {
        int currentItem = viewPager.getCurrentItem();
        SearchFilter condition = null;
        if (currentItem == 0) {
            ConditionChooseView view = (ConditionChooseView) filterContainer.getChildAt(0);
            condition = view.getQueryCondition();
        }
        ListFragment fragment = (ListFragment) pagerAdapter.getItemAt(currentItem);
        fragment.onCityEvent(condition);
    }

    private Fragment currentFragment() {
        return pagerAdapter.getItemAt(viewPager.getCurrentItem());
    }

    private void setupViewPager() {
        tabGroup.setOnCheckedChangeListener(new NewDriverTabCheckListener(this));
        pagerAdapter = new HomePagerAdapter(this, getChildFragmentManager());
        bindPagerTouch(viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new NewDriverPageListener(this));
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new NewDriverRefreshListener(this));
    }

    int headerHeight;
    int statusBarHeight;
    int toolbarHeight;
    private VelocityTracker velocityTracker;
    int snapThreshold;

    final Scrollable currentScrollable() {
        ListFragment fragment = (ListFragment) currentFragment();
        return fragment == null ? null : fragment.getRecyclerView();
    }

    /**
     * Subtracted from the header's scroll range in translateHeader, so the header stops
     * extraOffset pixels short of fully hidden.
     */
    int extraOffset;
    boolean scrolling;

    /**
     * Advances the scroller one step and clamps its Y into the range from -(headerHeight -
     * toolbarHeight) to 0. For example, with headerHeight 600 and toolbarHeight 100, currY -650
     * becomes -500 and currY 30 becomes 0. A finished scroller moves nothing. After each step a
     * runnable is posted through a Handler on the calling thread's looper.
     */
    final void continueFling() {
        float currentY;
        boolean flag;
        if (scroller.computeScrollOffset()) {
            currentY = scroller.getCurrY();
            int scrollYMax = headerHeight - toolbarHeight;
            if (-scrollYMax <= currentY && currentY <= 0) {
                flag = true;
            } else if (currentY < -scrollYMax) {
                flag = true;
                currentY = -scrollYMax;
            } else if (0 < currentY) {
                flag = true;
                currentY = 0;
            } else {
                flag = false;
            }
        } else {
            currentY = 0;
            flag = false;
        }
        if (flag) {
            translateHeader(currentY);
            new Handler().post(new NewDriverRefreshRunnable(this));
        }
    }

    int maxFlingVelocity;
    OverScroller scroller;

    /**
     * Obtains the tracker lazily on first use. The clear flag only resets an existing tracker; a
     * fresh one needs no reset.
     */
    VelocityTracker obtainVelocityTracker(boolean clear) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            if (clear) {
                velocityTracker.clear();
            }
        }
        return velocityTracker;
    }

    /**
     * Moves the content by translationY, which is negative when scrolled up, and moves the header
     * the opposite way, capped at headerHeight - toolbarHeight - extraOffset. When the distance
     * from full collapse is within snapThreshold, the filter panel shows. For example, with 600
     * and 100 and a threshold of 20, translationY -490 gives translation 490, and |490 - 500| = 10
     * shows the panel.
     */
    void translateHeader(float translationY) {
        boolean mayScroll = false;
        interceptLayout.setTranslationY(translationY);
        int headerTranslation = headerHeight - toolbarHeight;
        headerView.setTranslationY(-translationY);
        int translation = Math.abs((int) Math.floor(translationY));
        int scrollRange = headerHeight - toolbarHeight - extraOffset;
        float invertedTranslationY = -translationY;
        if (invertedTranslationY < scrollRange) {
            headerView.setTranslationY(invertedTranslationY);
        } else {
            headerView.setTranslationY(scrollRange);
        }
        if (Math.abs(translation - headerTranslation) <= snapThreshold) {
            showFilterPanel();
        } else {
            hideFilterPanel();
        }
        Scrollable scrollable = currentScrollable();
        if (scrollable == null) {
            refreshLayout.setEnabled(false);
            return;
        }
        // Pull-to-refresh is enabled only at zero header offset, with the list at its top and a
        // logged-in user. Otherwise it is disabled, which is also the case when there is no
        // current list.
        if (translation == 0) {
            if (scrollable.getCurrentScrollY() <= 0) {
                if (UserPreferences.isLoggedIn()) {
                    mayScroll = true;
                }
            }
        }
        refreshLayout.setEnabled(mayScroll);
    }

    /**
     * Re-applies the current offset so the filter panel and refresh state match after login or
     * page changes.
     */
    final void syncHeaderPosition() {
        float translationY = interceptLayout.getTranslationY();
        translateHeader(translationY);
    }

    int touchSlop;

    /**
     * Reads the platform touch slop and maximum fling velocity, and creates the OverScroller that
     * continueFling reads, before the interception listener is installed.
     */
    final void setupScrollInterception() {
        ViewConfiguration vc = ViewConfiguration.get(getActivity());
        touchSlop = vc.getScaledTouchSlop();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getActivity());
        NewDriverScrollCallback scrollCallback = new NewDriverScrollCallback(this);
        interceptLayout.setScrollInterceptionListener(scrollCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Priority 100 lets this fragment receive default-bus events ahead of lower-priority
        // subscribers. The OrderConfig and ChatParams handlers mark events so later handlers can
        // skip them.
        EventBus.getDefault().register(this, 100);
    }

    /**
     * Plays nextAnim with a listener attached. If loading fails, for example when nextAnim is 0
     * and no resource exists, it falls back to the default fragment animation.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        try {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new NewDriverMapAnimationListener(this));
        } catch (Exception ex) {
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return animation;
    }

    /**
     * Releases everything acquired over the fragment's life: the bus registration, the data
     * loader, Volley requests tagged with this fragment, and the background task named
     * "loadHomeNotificationTask", which is the id loadNotification uses in the subclass.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        dataLoader.destroy();
        VolleyManager.cancelAll(this);
        DebugLog.info("onDestroy");
        org.androidannotations.api.BackgroundExecutor.cancelAll("loadHomeNotificationTask", true);
        super.onDestroy();
    }

    /**
     * Acts only on unhandled "key_modify_chat" events and marks them handled, so later subscribers
     * skip them even when the extras are missing.
     */
    public void onEventMainThread(ChatParams params) {
        if (!params.isHandled()) {
            String action = params.getTarget();
            Bundle extras = params.getExtras();
            if (TextUtils.equals(action, "key_modify_chat")) {
                params.setHandled(true);
                if (extras != null) {
                    updateChatItem((Session) extras.getSerializable("extra_chat"));
                }
            }
        }
    }

    /**
     * Adds the contact's message to the session store and re-shows the list. Contacts without a
     * positive user id are ignored.
     */
    public void onEventMainThread(ChatState event) {
        if (event != null && event.getContact() != null && event.getContact().getUserId() > 0) {
            sessionStore.addMessage(event.getContact());
            showSessions(sessionStore.getSessions());
        }
    }

    private void updateAlertVisibility() {
        if (isAttached()) {
            if (ChatDao.hasUnreadChats(getActivity())) {
                alertView.setVisibility(View.VISIBLE);
            } else {
                alertView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts 1 and 2 only refresh the unread-chat dot. Any other count removes the session whose
     * id equals getLimit() and re-shows the list.
     */
    public void onEventMainThread(Counter c) {
        if (c != null) {
            if (c.getCount() == 1 || c.getCount() == 2) {
                updateAlertVisibility();
            } else {
                sessionStore.removeSessionById(c.getLimit());
                showSessions(sessionStore.getSessions());
            }
        }
    }

    public void onEventMainThread(StubModel minute) {
        refreshSessionList();
    }

    /**
     * Unread values 1 and 2 mark the config hidden before refreshing the dot, so a config already
     * hidden by an earlier subscriber is skipped.
     */
    public void onEventMainThread(final OrderConfig config) {
        if (config == null || config.getFilter() == null || config.isHidden()) {
            return;
        }
        if (config.getFilter().getUnread() == 1 || config.getFilter().getUnread() == 2) {
            config.setHidden(true);
            updateAlertVisibility();
        }
    }

    /**
     * The order type doubles as the page index: type 1 badges secondTab and type 2 badges thirdTab
     * unless that page is on screen. The list fragment at that index then receives the user.
     */
    public void onEventMainThread(final ItemView event) {
        if (event == null) {
            return;
        }
        int type = event.getUser().getOrder().getOrderType();
        if (viewPager != null) {
            int currentPageIndex = viewPager.getCurrentItem();
            if (type == 1 && currentPageIndex != 1) {
                secondTab.setShowBadge(true);
            } else if (type == 2 && currentPageIndex != 2) {
                thirdTab.setShowBadge(true);
            }
        }
        ListFragment fragment = (ListFragment) pagerAdapter.getItemAt(type);
        if (fragment != null) {
            event.setVisible(true);
            fragment.onSessionEvent(event.getUser());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so system messages reach this fragment only
        // while it is resumed.
        SystemMsgHandler.getEventBus().unregister(this);
    }

    @Override
    public void onResume() {
        // Registered before super.onResume. It must stay paired with the unregister calls in
        // onPause and refreshState.
        SystemMsgHandler.getEventBus().register(this, 100);
        super.onResume();
        // Unread counts are fetched only for logged-in users who are drivers. Logged-out users get
        // pull-to-refresh disabled.
        if (UserPreferences.isLoggedIn()) {
            loginPanel.setVisibility(View.VISIBLE);
            if (AppConfig2.isDriver()) {
                loadUnreadMessages();
            }
            updateTabBadges();
        } else {
            refreshLayout.setEnabled(false);
            loginPanel.setVisibility(View.GONE);
        }
        nameView.setText(AppConfig2.getCity());
        updateAlertVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        FontUtils.applyActivityFont(getActivity());
    }
}
