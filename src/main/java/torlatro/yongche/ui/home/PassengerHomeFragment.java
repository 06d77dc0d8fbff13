/*
 * Runs the passenger home screen, which has a banner pager fed from cached passenger banners, a
 * header styled from the host's AdBanner session, a BoomView, an order card shown while
 * CityConfigStore holds a home card, and a hint line carrying a home-word ad. After the subclass
 * binds the views it calls initView, which registers on EventBus and calls refresh. Refresh
 * redraws the header, loading state and message dot and sends the ad and city requests. EventBus
 * events then update the card, dot and banners on the main thread, and each onResume posts an
 * UnusedModel to resync the card.
 */
package torlatro.yongche.ui.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.event.BlankModel;
import torlatro.yongche.event.Counter;
import torlatro.yongche.event.EnabledFlag;
import torlatro.yongche.event.LockFlag;
import torlatro.yongche.event.OrderConfig;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.event.StubModel;
import torlatro.yongche.event.UnusedModel;
import torlatro.yongche.model.Banner;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.session.ActiveTextBanner;
import torlatro.yongche.session.AdBanner;
import torlatro.yongche.session.DriverState;
import torlatro.yongche.ui.chat.model.ChatState;
import torlatro.yongche.ui.comm.IndicatorViewPager;
import torlatro.yongche.ui.comment.MyCommentListActivity_;
import torlatro.yongche.ui.message.MessageBoxListActivity_;
import torlatro.yongche.ui.order.passenger.PassengerOrderListActivity_;
import torlatro.yongche.ui.user.login.RegisterStep1Activity_;
import torlatro.yongche.ui.view.BoomView;
import torlatro.yongche.ui.view.PassengerHomeOrderCard;
import torlatro.yongche.util.BitmapUtils;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.JsBridge;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 乘客首页
 */
public class PassengerHomeFragment extends Fragment {

    IndicatorViewPager bannerPager;

    View messageDot;

    PassengerHomeOrderCard orderCard;

    View loadingView;

    View arrowView;

    View emptyView;

    TextView orderHintText;

    ImageView avatarView;

    View headerBackground;

    View switchContainer;

    TextView titleView;

    BoomView boomView;

    TextView subtitleView;

    JsBridge locationManager;

    private BannerPagerAdapter bannerAdapter;

    /**
     * Set in onAttach from the host, which must be a HomeActivity or the cast fails. refreshHeader
     * reads it, so it has to be in place before the views are set up.
     */
    private AdBanner homeSession;

    /**
     * A bitmap narrower than a third of the screen width is tiled, and a wider one is drawn as a
     * single drawable. On a 1080 px screen the cut is 360 px, so a 300 px image is tiled and a 720
     * px image is not.
     */
    private void applyHeaderBackground(Bitmap background) {
        if (background.getWidth() < getResources().getDisplayMetrics().widthPixels / 3F) {
            headerBackground.setBackgroundDrawable(BitmapUtils.createTiledDrawable(getActivity(), background));
        } else {
            headerBackground.setBackgroundDrawable(new BitmapDrawable(getResources(), background));
        }
    }

    /**
     * Auto-scroll is stopped before the list is touched and restarts only when there are pages.
     * filterByType receives this same list, and the emptiness check that follows chooses between
     * the empty view and the pager. A non-empty list replaces all adapter items, rebuilds one
     * indicator per banner and jumps to page 0 without animation.
     */
    void showOrders(ArrayList<Banner> banners) {
        bannerPager.stopAutoScroll();

        Banner.filterByType(UserPreferences.isLoggedIn(), banners);

        if (banners.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            bannerPager.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            bannerPager.setVisibility(View.VISIBLE);

            bannerAdapter.clearItems();
            bannerAdapter.addItems(banners);
            bannerPager.createIndicators(banners.size());
            bannerPager.setCurrentItem(0, false);
            bannerPager.startAutoScroll();
        }
    }

    /**
     * Receives the login state from refresh and EnabledFlag.enabled from events. True hides the
     * loading view, false shows it, and a LockFlag carrying the opposite value is posted. The
     * cached banners are shown again first each time.
     */
    private void showLoadingState(boolean actives) {
        showCachedBanners();

        if (actives) {
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new LockFlag(!actives));
    }

    private void updateMessageDot() {
        if (isFragmentAlive()) {
            if (ChatDao.hasUnreadMessages(getActivity())) {
                messageDot.setVisibility(View.VISIBLE);
            } else {
                messageDot.setVisibility(View.GONE);
            }
        }
    }

    private void requestCity() {
        VolleyManager.addRequest(
                HomeApi.createActiveTextAdRequest(new PassengerSessionListener(this),
                        new PassengerHomeErrorHandler(this, getActivity())));
    }

    /**
     * The session's drawable, background and color replace the initView defaults only when the
     * session exists, has both images and is active. The boom listener is set in every case.
     */
    private void refreshHeader() {
        if (homeSession != null) {
            if (homeSession.getStateDrawable() != null) {
                if (homeSession.getBgBitmap() != null) {
                    if (homeSession.isActive()) {
                        avatarView.setImageDrawable(homeSession.getStateDrawable());
                        applyHeaderBackground(homeSession.getBgBitmap());

                        boomView.setBaseColor(homeSession.getBoomColor());
                    }
                }
            }
        }
        boomView.setBigBoomListener(new PassengerReleaseOrderListener(this));
    }

    private void loadAds() {
        // Tagged with this fragment, the same tag that cancelAll uses in onDestroy.
        VolleyManager.addRequestWithTag(
                HomeApi.createAdUpdateRequest(new PassengerOrdersListener(this),
                        new PassengerHomeFailHandler(this, getActivity())), PassengerHomeFragment.this);
    }

    private boolean isOrderCardVisible() {
        return orderCard.getVisibility() == View.VISIBLE;
    }

    private void clearOrderHint() {
        orderHintText.setText("");
        orderHintText.setTag(null);
        orderHintText.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the hint while the order card is visible. Otherwise it uses the city's home-word ad,
     * or a random default when the city has none. An ad with text becomes the view's tag and is
     * shown as plain text when it is a default or has no http link. Otherwise the whole text
     * becomes one underlined link span. With no ad or empty text the hint is cleared and left
     * invisible.
     */
    final void refreshOrderHint() {
        if (!isFragmentAlive()) {
            return;
        }

        if (isOrderCardVisible()) {
            clearOrderHint();
        } else {
            orderHintText.setVisibility(View.VISIBLE);

            ActiveTextBanner homeWord = CityConfigStore.getHomeWordAd();
            if (homeWord == null) {
                homeWord = (ActiveTextBanner) pickRandom(CityConfigStore.getDefaultHomeWordAds());
            }

            if (homeWord != null && !lib.common.text.StringUtil.isEmpty(homeWord.getValue())) {
                orderHintText.setTag(homeWord);

                String value = homeWord.getValue();
                if (!isFragmentAlive()) {
                    return;
                }

                if (homeWord.isDefault() || !Validator.isHttpLink(homeWord.getLink())) {
                    orderHintText.setText(value);
                } else {
                    SpanUtils.setLinkSpanUnderline(
                            orderHintText,
                            value, 0, value.length(), getResources().getColor(R.color.result_base_color),

                            true, new PassengerWebLinkClickListener(this));
                }
            } else {
                clearOrderHint();
            }
        }
    }

    // One of the default home-word ads, picked at random; null when there is none.
    private static Object pickRandom(java.util.List list) {
        return list == null || list.isEmpty() ? null : list.get(new java.util.Random().nextInt(list.size()));
    }

    private void showCachedBanners() {
        ArrayList<Banner> banners = AppConfig2.getPassengerActives();
        showOrders(banners);
    }

    /**
     * Shows the hint line in place of the card and tells the BoomView the card is gone.
     */
    private void hideOrderCard() {
        orderCard.setVisibility(View.GONE);
        orderHintText.setVisibility(View.VISIBLE);
        boomView.onOrderCardHidden();
    }

    /**
     * Must run after the views are bound, because every view field is used here. The default
     * header bitmap goes in before refreshHeader may replace it. The pager flips every 5000 ms and
     * starts by itself.
     */
    void initView() {
        titleView.setText("乘客版");

        EventBus.getDefault().register(this, 100);

        Bitmap bannerBitmap = BitmapFactory.decodeResource(getResources(), 2130837616);
        applyHeaderBackground(bannerBitmap);
        bannerAdapter = new BannerPagerAdapter(getActivity(), new ArrayList<Banner>());
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setFlipInterval(5000);
        bannerPager.setAutoStart(true);
        bannerAdapter.setListener(new PassengerOrderUpdateListener(this));

        locationManager.reset();
        orderCard.setOnClickListener(new PassengerOrderClickListener(this));
        refresh();
    }

    public boolean isFragmentAlive() {
        return getActivity() != null && !isDetached() && isAdded();
    }

    /**
     * Avatar taps start the boom, so disabling the avatar keeps further taps from restarting it.
     */
    void resetBoom() {
        avatarView.setEnabled(false);
        boomView.startBoom();
    }

    /**
     * This method, openOrderList and openMessageBox send a logged-out user to the login flow
     * instead.
     */
    void openCommentList() {
        if (UserPreferences.isLoggedIn()) {
            MyCommentListActivity_.intentFrom(this).start();
        } else {
            MyApplication.startLoginAndHome(getActivity());
        }
    }

    void openOrderList() {
        if (UserPreferences.isLoggedIn()) {
            PassengerOrderListActivity_.intentBuilder(this).start();
        } else {
            MyApplication.startLoginAndHome(getActivity());
        }
    }

    void openLoginPage() {
        MyApplication.startLoginAndHome(getActivity());
    }

    void openRegister() {
        RegisterStep1Activity_.createIntentBuilder(this).start();
    }

    void openMessageBox() {
        if (UserPreferences.isLoggedIn()) {
            MessageBoxListActivity_.intent(getActivity()).start();
        } else {
            MyApplication.startLoginAndHome(getActivity());
        }
    }

    void postRefreshEvent() {
        EventBus.getDefault().post(new BlankModel());
    }

    void openChooseCity() {
        ChooseCityActivity_.intentBuilder(this).start();
    }

    void animateArrow() {
        // Resetting first means every call turns the arrow from 0 to 180 degrees over 200 ms.
        arrowView.setRotation(0);
        arrowView.animate().rotation(180).setDuration(200).setListener(
                new PassengerHomeAnimationListener(this)).start();
    }

    /**
     * Does nothing without a view or while detached. When the fragment is already resumed,
     * onResume is called directly so that the hint, card, city text and switch are redone too.
     */
    public void refresh() {
        if (getView() != null && isFragmentAlive()) {

            refreshHeader();
            showLoadingState(UserPreferences.isLoggedIn());
            loadAds();
            requestCity();
            updateMessageDot();

            if (isResumed()) {
                onResume();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeSession = ((HomeActivity) activity).getSession();
    }

    /**
     * A nextAnim of 0, or any id that fails to load, throws, and the catch falls back to the
     * default animation.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = null;
        try {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            anim.setAnimationListener(new PassengerHomeAnimationAdapter(this));
        } catch (Exception ex) {
            anim = super.onCreateAnimation(transit, enter, nextAnim);
        }

        return anim;

    }

    /**
     * Tagged requests, the location helper and the event registration are released before the base
     * class tears down.
     */
    @Override
    public void onDestroy() {
        VolleyManager.cancelAll(this);

        locationManager.destroy();
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Counts of 1 and 2 refresh the dot. Null or any other count is ignored.
     */
    public void onEventMainThread(Counter count) {
        if (count != null) {
            if (count.getCount() == 1 || count.getCount() == 2) {
                updateMessageDot();
            }
        }
    }

    /**
     * A visible config with filter type 1 or 2 is marked hidden before the dot refreshes, so the
     * same object posted again is skipped.
     */
    public void onEventMainThread(OrderConfig config) {
        if (config != null && config.getFilter() != null && !config.isHidden() &&
                (config.getFilter().getType() == 1 ||
                        config.getFilter().getType() == 2)) {
            config.setHidden(true);
            updateMessageDot();
        }
    }

    /**
     * Syncs the card with CityConfigStore's home card, and no card hides it. A hidden card becomes
     * visible and finishes in a pre-draw listener. A card that is already visible refreshes its
     * badge and price hint, hides the hint line and notifies the BoomView.
     */
    public void onEventMainThread(UnusedModel unused) {
        if (orderCard != null) {
            DriverState session = CityConfigStore.getHomeCard();
            orderCard.setSession(session);
            if (session == null) {
                hideOrderCard();
            } else {
                if (orderCard.getVisibility() != View.VISIBLE) {
                    orderCard.setVisibility(View.VISIBLE);
                    orderCard.getViewTreeObserver().addOnPreDrawListener(
                            new PassengerCardPreDrawListener(this));
                } else {
                    orderCard.refreshBadge();
                    orderCard.showPriceHint();
                    orderHintText.setVisibility(View.GONE);
                    boomView.onOrderCardShown();
                }
            }
        }
    }

    public void onEventMainThread(EnabledFlag flag) {
        showLoadingState(flag.enabled);
    }

    /**
     * Acts only on a visible card whose session is not ordering and has a current order. The event
     * id must equal that order's id and be non-zero. Then type 7, or type 6 when not verified,
     * hides the card. For example, with order 42, an event with id 42, type 6 and verified false
     * hides the card, while verified true keeps it.
     */
    public void onEventMainThread(SessionData data) {

        DriverState session = orderCard.getSession();
        if (orderCard.getVisibility() == View.GONE || session == null) {
            return;
        }
        if (!session.isOrdering() && session.getCurrentOrder() != null) {
            int orderId = data.getId();
            int type = data.getType();
            boolean verified = data.isVerified();

            if (orderId == session.getCurrentOrder().getOrderId() &&
                    orderId != 0) {
                if (type == 6 && !verified || type == 7) {
                    hideOrderCard();
                }
            }
        }
    }

    public void onEventMainThread(StubModel stub) {
        showCachedBanners();
    }

    public void onEventMainThread(ChatState state) {
        if (state != null) {
            // Only chats with a positive user id (the driver of the card's order) refresh the card, and only while it is visible.
            if (state.getContact() != null && state.getContact().getUserId() > 0) {
                if (orderCard != null && orderCard.getVisibility() == View.VISIBLE) {
                    orderCard.refreshForOrder(state.getContact().getUserId());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshOrderHint();

        // This fragment handles that event itself, so the order card is resynced on every resume.
        EventBus.getDefault().post(new UnusedModel());

        if (UserPreferences.isHomeOrderCardEnabled()) {
            UserPreferences.setHomeOrderCardDisabled(true);
            WorkService_.builder(getActivity()).fetchCenterCity().start();
        }

        subtitleView.setText(AppConfig2.getCity());

        if (UserPreferences.isLoggedIn()) {
            switchContainer.setVisibility(View.VISIBLE);
        } else {
            switchContainer.setVisibility(View.GONE);
        }
        updateMessageDot();
    }

    @Override
    public void onStart() {
        super.onStart();
        FontUtils.applyActivityFont(getActivity());
    }
}
