/*
 * Shows the driver's side of one order: the title, route tags, info card, map route, bottom
 * buttons, menus, a hint toast and a tip line. refreshViews rebuilds all of them from the
 * AccountInfo given to setOrderInfo, and it runs on every onResume. Navigation starts from the
 * navigationAnchor context menu: the chosen item asks SharedLocationFetcher for the current
 * position, then NavigationStartCallback calls startNavigation, which either starts the navigation
 * engine and comes back on success or launches the navigator. The current step is kept in the
 * hosting DriverOrderDetailActivity; getCurrentStep reads it and setStepStatus writes it. An
 * animated panel is driven by sheetExpanded, which is true while that panel is collapsed and false
 * while it is shown.
 */
package torlatro.yongche.ui.order;

import lib.common.text.StringUtil;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.navisdk.BNaviPoint;
import com.baidu.navisdk.BaiduNaviManager;
import com.umeng.analytics.MobclickAgent;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.comm.map.MapOverlayController;
import torlatro.yongche.ui.comm.map.NaviEngineManager;
import torlatro.yongche.ui.view.CarAnimationDialog;
import torlatro.yongche.ui.view.DriverOrderInfoCardView;
import torlatro.yongche.ui.view.TravelToastView;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.util.TimeFormatter;

public class DriverOrderDetailFragment extends OrderBaseFragment2 {

    /**
     * Null until setOrderInfo is called; refreshViews skips every update while it is null, and the
     * update methods it calls read it without checking again.
     */
    AccountInfo order;

    /**
     * Only stores the order; nothing is redrawn until refreshViews runs, as it does in onResume.
     */
    @Override
    public void setOrderInfo(AccountInfo bd) {
        this.order = bd;
    }

    ImageView toggleIcon;

    ImageView arrowView;

    View sheetView;

    private MenuItem endMenuItem;

    private MenuItem navigationMenuItem;

    TextView tipText;

    DriverOrderInfoCardView orderInfoCard;

    DriverOrderDetailBottomView bottomView;

    View detailPanel;

    TravelToastView toastView;

    /**
     * True while togglePanel has hidden detailPanel and any shown tip; it starts false, so the
     * first togglePanel call hides the panel.
     */
    boolean panelHidden = false;

    LinearLayout tagContainer;

    TextView expandText;

    View navigationAnchor;

    /**
     * True while the animated panel is collapsed and false while it is shown; showExpandedPanel
     * clears it and collapsePanel sets it. It starts true, so the first toggleExpandedPanel call
     * shows the panel.
     */
    boolean sheetExpanded = true;

    View tipView;

    /**
     * Requires the fragment to be attached. If the engine is not ready, this starts initialisation
     * and returns, and on success NaviEngineInitCallback calls this method again with the same two
     * points, so the route launches on a later pass once isEngineReady reports true.
     */
    final void startNavigation(Location startPoint,
            Location endPoint) {
        if (!isAttached()) {
            return;
        }

        if (!NaviEngineManager.getInstance().isEngineReady()) {
            NaviEngineManager.getInstance().initEngine2(getActivity(),
                    new NaviEngineInitCallback(this, startPoint, endPoint));
        } else {
            // BNaviPoint takes the longitude before the latitude, and both ends are tagged
            // BD09_MC, so the Location values are treated as coordinates in that system.
            BNaviPoint start_point = new BNaviPoint(startPoint.getLng(),
                    startPoint.getLat(), startPoint.getDisplayName(),
                    BNaviPoint.CoordinateType.BD09_MC);
            BNaviPoint end_point = new BNaviPoint(endPoint.getLng(),
                    endPoint.getLat(), endPoint.getDisplayName(),
                    BNaviPoint.CoordinateType.BD09_MC);
            // NaviStartListener receives the SDK's jump callback and opens the navigation screen
            // with this fragment's order.
            BaiduNaviManager.getInstance().launchNavigator(getActivity(),
                    start_point, end_point, 2, true, 1,
                    new NaviStartListener(this));
        }
    }

    /**
     * The menu items may not exist yet when this runs, so updateMenuItems is null-safe and
     * onCreateOptionsMenu calls it again once the menu is built.
     */
    protected void refreshViews() {
        if (order != null) {
            updateTitle();
            updateRouteTags();
            updateMenuVisibility();
            bindOrderInfo();

            updateMap();

            setupBottomView();

            updateMenuItems();

            updateToast();

            updateTipText();
        }
    }

    private MapOverlayController mapController;

    MapView mapView;

    /**
     * Returns early when there is no driver part or after onDestroy has nulled mapView. Otherwise
     * each call builds a fresh MapOverlayController and passes the saved home and work locations
     * plus the order's start and end to planRoute.
     */
    private void updateMap() {
        Order dr = order.getDriver();
        if (dr == null || mapView == null) {
            return;
        }
        BaiduMap map = mapView.getMap();

        if (map != null) {
            mapController = new MapOverlayController(getActivity(), map);
            mapView.setVisibility(View.VISIBLE);
            mapView.showZoomControls(false);
            Location start = dr.getStartGeo();
            Location end = dr.getEndGeo();

            Location home = UserPreferences.getHomeGeo();
            Location work = UserPreferences.getWorkGeo();
            mapController.planRoute(home, work, start, end);
        }
    }

    /**
     * Flips panelHidden and the detail panel together. The tip line follows only when
     * updateTipText left tipShown true, so a tip with missing share info stays hidden when the
     * panel comes back.
     */
    void togglePanel() {
        if (panelHidden) {
            detailPanel.setVisibility(View.VISIBLE);
            if (tipShown) {
                tipText.setVisibility(View.VISIBLE);
            }
            panelHidden = false;
            toggleIcon.setImageResource(R.drawable.icon_pullup);
        } else {
            detailPanel.setVisibility(View.GONE);
            if (tipShown) {
                tipText.setVisibility(View.GONE);
            }
            panelHidden = true;
            toggleIcon.setImageResource(R.drawable.icon_drop_down);
        }
    }

    private void openComplaint() {
        ((DriverOrderDetailActivity) getActivity()).openComplaint();
    }

    private void openShieldOpponent() {
        ((DriverOrderDetailActivity) getActivity()).openShieldOpponent();
    }

    /**
     * stepType 0 navigates to the order's start and 1 to its end, and the analytics event name is
     * picked the same way. The route starts from whatever position the shared fetcher reports.
     * Returns quietly when the order has no driver part.
     */
    private void beginNavigationStep(final int stepType) {
        Order dr = order.getDriver();
        if (dr == null) {
            return;
        }

        MobclickAgent.onEvent(
                getActivity(),
                stepType == 1 ? "click_go_end_navigation"
                        : "click_go_start_navigation");

        SharedLocationFetcher fetcher = SharedLocationFetcher
                .getInstance(getActivity());
        fetcher.locate(new NavigationStartCallback(this, stepType, dr));
    }

    private void updateToast() {
        // Hidden first, so each refresh shows at most one hint, and none once the status is
        // neither 2 nor 3.
        toastView.setVisibility(View.GONE);

        if (order == null || order.getDriver() == null) {
            return;
        } else {
            int status = order.getDriver().getStatus();
            // Each hint appears only while its shown-count in AppConfig2 is below 3; for example,
            // status 2 with a start-point count of 3 keeps the toast hidden.
            if (status == 2
                    && AppConfig2.getArriveOrderStartPointShown() < 3) {
                toastView.setVisibility(View.VISIBLE);
                toastView.setToast("点击到达上车地点，告知乘客可以上车了");
            } else if (status == 3
                    && AppConfig2.getArriveOrderEndPointShown() < 3) {
                toastView.setToast("点击送达终点后， 订单才能完成哦");
                toastView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The title is the relative day of the start time, then " ￥" and the formatted price; the
     * title is left unchanged when the order has no driver part.
     */
    private void updateTitle() {
        Order dr = order.getDriver();
        if (dr != null) {
            getActivity().setTitle(
                    TimeFormatter.formatRelativeDay(dr.getStartTime()) + " ￥"
                            + StringUtil.formatAmount(dr.getPrice()));
        }
    }

    private boolean tipShown = false;

    /**
     * Records in tipShown whether the tip is visible, which togglePanel reads; missing or
     * incomplete share info hides the tip.
     */
    private void updateTipText() {
        ShareInfo2 shareInfo = order.getLocation();

        if (shareInfo == null || shareInfo.isIncomplete()) {
            tipText.setVisibility(View.GONE);
            tipShown = false;
        } else {
            tipText.setText(shareInfo.getDescription());
            tipText.setVisibility(View.VISIBLE);
            tipShown = true;
        }
    }

    // The end menu item shows before the trip starts, the navigation item
    // after it has started.
    void updateMenuItems() {
        if (order == null || order.getDriver() == null) {
            return;
        }

        int status = order.getDriver().getStatus();

        // Status 4 or 5, like any other unlisted value, falls to the default and hides both items.
        switch (status) {
        case 2:
        case 3:
            setEndMenuVisible(true);
            setNavigationMenuVisible(false);
            break;

        case 6:
        case 7:
            setEndMenuVisible(false);
            setNavigationMenuVisible(true);
            break;

        default:
            setEndMenuVisible(false);
            setNavigationMenuVisible(false);

        }
    }

    /**
     * Null-safe because the items exist only after onCreateOptionsMenu; setNavigationMenuVisible
     * guards the same way.
     */
    private void setEndMenuVisible(boolean visible) {
        if (endMenuItem != null) {
            endMenuItem.setVisible(visible);
        }
    }

    private void setNavigationMenuVisible(boolean visible) {
        if (navigationMenuItem != null) {
            navigationMenuItem.setVisible(visible);
        }
    }

    /**
     * Only status 2 shows the expand text and the tag list. Any other status collapses the panel
     * and hides the expand text, and a missing driver part changes nothing.
     */
    private void updateRouteTags() {
        Order ai = order.getDriver();
        if (ai != null) {
            if (ai.getStatus() == 2) {
                // show stepper toggle
                expandText.setVisibility(View.VISIBLE);

                int gap = getResources().getDimensionPixelSize(
                        R.dimen.order_step_gap);

                // setup tags
                String[] tags = AppConfig2.getDriverInitiative();

                if (tags != null) {
                    // Cleared first so repeated refreshes do not stack duplicate tags; when tags
                    // is null, the container keeps what it already held.
                    tagContainer.removeAllViews();

                    for (int i = 0; i < tags.length; i++) {
                        View v = getActivity().getLayoutInflater().inflate(
                                R.layout.view_popwindow_init_item,
                                tagContainer, false);
                        TextView tv = (TextView) v
                                .findViewById(R.id.tvPopupText);
                        tv.setText(tags[i]);

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Every tag except the last gets the gap as its bottom margin; with three
                        // tags the margins are gap, gap, 0.
                        lp.setMargins(0, 0, 0,
                                (i == tags.length - 1) ? 0 : gap);
                        tagContainer.addView(v, lp);
                    }
                }

                // At step 1 the panel is shown and a DelayedPanelRunnable is posted to run 5000 ms
                // later; each refresh at that step posts another one.
                if (1 == getCurrentStep()) {
                    showExpandedPanel();
                    new Handler().postDelayed(new DelayedPanelRunnable(this),
                            5000);
                } else {
                    collapsePanel();
                }

            } else {
                collapsePanel();
                expandText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The step lives in the hosting DriverOrderDetailActivity through setSource, and
     * getCurrentStep reads it back, so this fragment must be hosted by that activity.
     */
    void setStepStatus(int source) {
        ((DriverOrderDetailActivity) getActivity()).setSource(source);
    }

    /**
     * Calls FileUtils.hideSoftInput with tipView before hiding the view; onResume makes tipView
     * visible again.
     */
    void hideTip() {
        FileUtils.hideSoftInput(getActivity(), tipView);
        tipView.setVisibility(View.GONE);
    }

    /**
     * Runs on every refresh, binding the current order and installing a new OrderActionCallback
     * each time.
     */
    private void setupBottomView() {
        bottomView.bind(order);
        bottomView.setButtonClickListener(new OrderActionCallback(this));

    }

    int getCurrentStep() {
        return ((DriverOrderDetailActivity) getActivity()).getSource();
    }

    /**
     * Uses the same missing-or-incomplete test as updateTipText, so the page opens only for share
     * info that the tip line would show.
     */
    void openDetailWeb() {
        ShareInfo2 shareInfo = order.getLocation();
        if (shareInfo == null || shareInfo.isIncomplete()) {
            return;
        }

        WebViewActivity.intentFrom(this).setTitle(shareInfo.getTitle())
                .setUrl(shareInfo.getUrl()).start();
    }

    /**
     * sheetExpanded true means the panel is collapsed, so true shows the panel and false collapses
     * it.
     */
    void toggleExpandedPanel() {
        if (sheetExpanded) {
            showExpandedPanel();
        } else {
            collapsePanel();
        }
    }

    /**
     * Registers the anchor for a context menu on every refresh. Statuses 3 to 6 show the anchor
     * and other statuses hide it; with no driver part, its visibility stays as it was.
     */
    private void updateMenuVisibility() {
        registerForContextMenu(navigationAnchor);
        Order dr = order.getDriver();
        if (dr != null) {
            switch (dr.getStatus()) {
            case 3:
            case 4:
            case 5:
            case 6:
                navigationAnchor.setVisibility(View.VISIBLE);
                break;
            default:
                navigationAnchor.setVisibility(View.GONE);
                break;
            }
        }
    }

    View animatedView;

    private void showExpandedPanel() {
        // Cleared before the animation starts, so a toggle during the animation collapses the
        // panel.
        sheetExpanded = false;
        animatedView.setVisibility(View.VISIBLE);
        animateShowPanel();
    }

    void resetPanel() {
        collapsePanel();
    }

    /**
     * The end item starts hidden; updateMenuItems then sets both items from the order status, or
     * leaves them as they are when no order is set.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.driver_order_detail, menu);

        endMenuItem = menu.findItem(R.id.driver_order_detail_cancel_order);
        endMenuItem.setVisible(false);

        navigationMenuItem = menu.findItem(R.id.driver_order_detail_navigation);

        updateMenuItems();

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Item 0 navigates to the start and item 1 to the end; handled items return true and unknown
     * ones go to the superclass.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        case R.id.navigation_to_start:
            beginNavigationStep(0);
            break;

        case R.id.navigation_to_end:
            beginNavigationStep(1);
            break;

        default:
            return super.onContextItemSelected(item);
        }

        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        // Only the anchor view gets the navigation options menu and its header title; other views
        // get only what the superclass adds.
        if (v == navigationAnchor) {
            menu.setHeaderTitle("开始导航");
            getActivity().getMenuInflater().inflate(
                    R.menu.navigation_options_menu, menu);
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * Nulling mapView makes later updateMap, onPause and onResume calls skip the map.
     */
    @Override
    public void onDestroy() {
        if (mapController != null) {
            mapController.reset();
            mapController.release();
        }

        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
        case R.id.driver_order_detail_cancel_order:

            // While the panel is shown, the cancel item first collapses it; openCancelReason is
            // called only on a tap while the panel is collapsed, so after showExpandedPanel two
            // taps are needed.
            if (!sheetExpanded) {
                collapsePanel();
            } else {
                ((DriverOrderDetailActivity) getActivity()).openCancelReason();
            }

            break;

        case R.id.driver_order_detail_top_option:
            openComplaint();
            break;

        case R.id.driver_order_detail_distrub_opponent:
            openShieldOpponent();
            break;

        default:
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Plays collapse_panel_anim on sheetView without changing its visibility.
     */
    final void animateSheetIn() {
        sheetView.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                R.anim.collapse_panel_anim));
    }

    private void animateShowPanel() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.show_panel_anim);
        // ShowPanelAnimationListener receives this animation's callbacks.
        animation.setAnimationListener(new ShowPanelAnimationListener(this));
        animatedView.setAnimation(animation);
        animatedView.startAnimation(animation);
    }

    private void animateHidePanel() {
        // Loading the animation needs getActivity, so a detached fragment skips the hide
        // animation.
        if (!isAttached()) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.hide_panel_anim);
        animation.setAnimationListener(new HidePanelAnimationListener(this));
        animatedView.setAnimation(animation);
        animatedView.startAnimation(animation);
    }

    /**
     * From the shown state, this sets the flag, hides sheetView and animates the panel out. When
     * the panel is already collapsed, it hides both views at once without animation. Both branches
     * point the expand text's arrow down.
     */
    final void collapsePanel() {
        if (!sheetExpanded) {
            sheetExpanded = true;
            sheetView.setVisibility(View.GONE);
            animateHidePanel();

            arrowView.setVisibility(View.GONE);
            Drawable icon = getResources().getDrawable(
                    R.drawable.timeline_prepare_arrow_down);
            if (icon != null) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first.
                icon.setBounds(0, 0, icon.getMinimumWidth(),
                        icon.getMinimumHeight());
                expandText.setCompoundDrawables(null, null, icon, null);
            }

        } else {
            animatedView.setVisibility(View.GONE);
            sheetView.setVisibility(View.GONE);

            Drawable icon = getResources().getDrawable(
                    R.drawable.timeline_prepare_arrow_down);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getMinimumWidth(),
                        icon.getMinimumHeight());
                expandText.setCompoundDrawables(null, null, icon, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapView != null) {
            mapView.onPause();
        }

    }

    @Override
    public void onResume() {
        // Refreshes first so the views match the current order, then shows tipView and resumes the
        // map if it still exists.
        super.onResume();

        refreshViews();

        tipView.setVisibility(View.VISIBLE);

        if (mapView != null) {
            mapView.onResume();
        }

    }

    final void showTipDialog() {
        if (isAttached()) {
            CarAnimationDialog dialog = new CarAnimationDialog(getActivity());
            // The dialog width is the screen width minus twice dpToPx of 30; for example, if that
            // returns 90 on a 1080-pixel screen, the dialog is 900 pixels wide. Nothing is shown
            // when the fragment is detached.
            dialog.getWindow()
                    .getAttributes()
                    .width = getActivity().getResources().getDisplayMetrics().widthPixels
                    - FileUtils.dpToPx(getActivity(), 30.0F) * 2;
            dialog.show();
        }
    }

    private void bindOrderInfo() {
        // The card needs both the request and the driver part; if either is missing, the card is
        // left as it was.
        if (order.getRequest() == null || order.getDriver() == null) {
            return;
        }
        orderInfoCard.bindSession(order);
        orderInfoCard.bindPassengerLine(order);
    }

    public void showNavigationMenu() {
        // Without location permission, a non-cancellable alert with one acknowledge button is
        // shown instead. Otherwise the anchor's context menu opens, which works once
        // updateMenuVisibility has registered the anchor.
        if (!LocationFetcher.hasLocationPermission(getActivity())) {
            new AlertDialogBuilder(getActivity())
                    .setMessage("此操作需要您的位置信息，请开启示例出行的定位权限")
                    .setCancelable(false).setCanceledOnTouchOutside(false)
                    .setPositiveButton("知道了", null).show();
        } else {
            navigationAnchor.showContextMenu();
        }
    }

}
