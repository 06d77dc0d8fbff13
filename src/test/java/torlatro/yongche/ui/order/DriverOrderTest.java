/*
 * Drives the driver's order screens under Robolectric against a stub backend that each test starts
 * fresh, and checks both what the screens show and the order records in the backend's ApiStore.
 * setUp signs a driver in, gives the record home and work places, marks a default route and a
 * chosen location, and fixes the device location that LocationClient reports. The tests write
 * orders straight into the store, then open screens as the app does: from the home's nearby list,
 * the driver order list or a detail intent. They tap through each screen and poll with
 * AppHost.waitFor until the store or the screen text shows the step. tearDown ends the app process
 * first, then clears the test location and stops the backend.
 */
package torlatro.yongche.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.home.HomeActivity_;

/** The driver's side of an order: open from the nearby list, accept, trip steps, cancel. */
@RunWith(RobolectricTestRunner.class)
public class DriverOrderTest {

    /**
     * A new backend per test, so orders and users never carry over from one test to the next.
     */
    private Backend backend;
    private ApiStore store;
    /**
     * The signed-in driver's store record; tests compare its id with order.driverId and change its
     * fields in place.
     */
    private ApiStore.User driver;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        store = backend.api.getStore();
        // As NearByListFragmentTest: this role shows the home with the nearby tab.
        driver = AppHost.signIn(backend, "13800000001", "车主", 2);
        // These fields are set on the store record after sign-in, so the backend has them from the
        // next request on.
        driver.driverVerify = 3;
        driver.home = new ApiStore.Place("家", "北京市", 1, "东城区", 39.92, 116.41);
        driver.work = new ApiStore.Place("公司", "北京市", 1, "海淀区", 39.98, 116.31);
        UserPreferences.setDefaultRoute(true);
        AppConfig2.setLocationChosen();
        // A network-type fix at 39.915, 116.404, about 0.001 degrees of latitude from the orders
        // the tests create at 39.916, 116.404.
        BDLocation here = new BDLocation();
        here.setLatitude(39.915);
        here.setLongitude(116.404);
        here.setLocType(BDLocation.TypeNetWorkLocation);
        LocationClient.setTestLocation(here);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.endProcess();
        // setTestLocation is a static call, so the fix is cleared here; otherwise the next test
        // would start with this location already set.
        LocationClient.setTestLocation(null);
        backend.stop();
    }

    /** Opens the home, waits for the nearby list and taps its first row; returns the screen it opens. */
    private Activity openFromNearbyList() throws Exception {
        Intent intent = HomeActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get();
        // setup() takes the home through create, start and resume before the nearby list is
        // polled.
        Activity home = Robolectric.buildActivity(HomeActivity_.class, intent).setup().get();
        AppHost.waitFor(() -> {
            RecyclerView list = (RecyclerView) home.findViewById(R.id.reclyer_view);
            // Until the adapter reports at least two items the lambda returns false, and waitFor
            // polls again.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 2) {
                return false;
            }
            // RecyclerView creates row views only during layout, so the list is measured and laid
            // out by hand at 480x2000; without this getChildCount stays 0 and there is no row to
            // click.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return list.getChildCount() > 0;
        });
        ((RecyclerView) home.findViewById(R.id.reclyer_view)).getChildAt(0).performClick();
        // The click starts the next screen; AppHost.next gives back that started activity.
        return AppHost.next(home);
    }

    /**
     * which is a DialogInterface.BUTTON_* constant; the cast fails if the latest dialog is not an
     * AlertDialog.
     */
    private static void confirm(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    @Test
    public void acceptsAnOrderAndReportsEachTripStep() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 2, 39.916, 116.404, "王府井");
        Activity multi = openFromNearbyList();
        assertTrue(AppHost.texts(multi).contains("王府井"));
        multi.findViewById(R.id.multi_order_accept).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // The next screen may be started from the activity or through the application context, so
        // a start recorded on either counts, together with the accepted status in the store.
        AppHost.waitFor(() -> o.status == ApiStore.ST_ACCEPTED && (shadowOf(multi).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(driver.id, o.driverId);
        Activity detail = AppHost.next(multi);
        AppHost.waitFor(() -> AppHost.texts(detail).contains("到达上车点"));
        // Paired arrays: after tap i the order must reach expected[i] and the button must show
        // next[i], e.g. the first tap gives ST_AT_START and "已接到乘客".
        int[] expected = {ApiStore.ST_AT_START, ApiStore.ST_ON_BOARD, ApiStore.ST_TO_PAY};
        String[] next = {"已接到乘客", "送达终点", "提醒乘客支付"};
        for (int i = 0; i < 3; i++) {
            detail.findViewById(R.id.actionButton).performClick();
            // i is not effectively final, so the values are copied into locals that the lambda can
            // capture.
            int want = expected[i];
            String label = next[i];
            AppHost.waitFor(() -> o.status == want && AppHost.texts(detail).contains(label));
        }
        // A fourth tap, on "提醒乘客支付", is checked only through the order's payRemind flag.
        detail.findViewById(R.id.actionButton).performClick();
        AppHost.waitFor(() -> o.payRemind);
    }

    @Test
    public void listsMyOrdersAndRatesThePassengerOfAPaidOne() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 2, 39.916, 116.404, "王府井");
        // Assigned and paid straight in the store, so the trip steps are never driven.
        o.driverId = driver.id;
        o.status = ApiStore.ST_PAID;
        // As the driver home opens the list.
        Activity list = Robolectric.buildActivity(DriverOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverOrderListActivity.class)).setup().get();
        // The pull-to-refresh view wraps a ListView; the inner list holds the adapter and the
        // header count.
        android.widget.ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                list.findViewById(R.id.listView)).getRefreshableView();
        AppHost.waitFor(() -> AppHost.texts(list).contains("王府井"));
        // The first data row sits after the headers; getView builds that row because
        // performItemClick needs a view.
        int at = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, 0);
        Activity detail = AppHost.next(list);
        AppHost.waitFor(() -> detail.findViewById(R.id.order_detail_fragment_item_7) != null
                && detail.findViewById(R.id.order_detail_fragment_item_7).getVisibility() == View.VISIBLE);
        View rate = detail.findViewById(R.id.order_detail_fragment_item_7);
        rate.performClick();
        // Peeked before AppHost.next so the intent can be handed back with receiveResult below.
        Intent commentIntent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity comment = AppHost.next(detail);
        ((android.widget.RatingBar) comment.findViewById(R.id.rating_bar)).setRating(5);
        comment.findViewById(R.id.send_button).performClick();
        AppHost.waitFor(comment::isFinishing);
        assertTrue(o.driverCommented);
        assertEquals(o.passengerId, store.comments.get(0).toUserId);
        // Back on the order, which reloads and offers no second rating.
        shadowOf(detail).receiveResult(commentIntent, shadowOf(comment).getResultCode(), null);
        // A different view object under the same id shows the detail rebuilt its content;
        // idle(100) then lets it settle before visibility is checked.
        AppHost.waitFor(() -> detail.findViewById(R.id.order_detail_fragment_item_7) != rate);
        AppHost.idle(100);
        assertTrue(detail.findViewById(R.id.order_detail_fragment_item_7).getVisibility() != View.VISIBLE);
    }

    @Test
    public void cancelsAnAcceptedOrderWithADriverReason() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 2, 39.916, 116.404, "王府井");
        o.driverId = driver.id;
        // Accepted by this driver straight in the store, so the detail opens at the pickup step.
        o.status = ApiStore.ST_ACCEPTED;
        // As OrderActionHelper.openDetail opens it.
        Activity detail = Robolectric.buildActivity(DriverOrderDetailActivity_.class,
                OrderActionHelper.createDetailIntent(RuntimeEnvironment.getApplication(), o.id)).setup().get();
        AppHost.waitFor(() -> AppHost.texts(detail).contains("到达上车点"));
        shadowOf(detail).clickMenuItem(R.id.driver_order_detail_cancel_order);
        Activity reasons = AppHost.next(detail);
        android.widget.LinearLayout list = (android.widget.LinearLayout) reasons.findViewById(R.id.reasonContainer);
        AppHost.waitFor(() -> list.getChildCount() > 0);
        // The second reason row; the assertion below matches it with
        // store.driverCancelReasons.get(1).
        list.getChildAt(1).performClick();
        reasons.findViewById(R.id.btnCancel).performClick();
        AppHost.waitFor(() -> o.status == ApiStore.ST_DRIVER_CANCELLED && reasons.isFinishing());
        assertEquals(store.driverCancelReasons.get(1), o.cancelReason);
        // The still-open detail must drop the pickup action and show the cancelled state.
        AppHost.waitFor(() -> !AppHost.texts(detail).contains("到达上车点"));
        assertTrue(AppHost.texts(detail).contains("车主已取消"));
    }

    @Test
    public void aReusedDetailScreenLoadsTheOrderOfItsNewIntent() throws Exception {
        ApiStore.Order first = AppHost.waitingOrder(backend, 2, 39.916, 116.404, "王府井");
        ApiStore.Order second = AppHost.waitingOrder(backend, 2, 39.913, 116.375, "西单");
        first.driverId = second.driverId = driver.id;
        first.status = second.status = ApiStore.ST_ACCEPTED;
        // The controller is kept so the same activity instance can be paused, given a new intent
        // and resumed.
        org.robolectric.android.controller.ActivityController<DriverOrderDetailActivity_> screen = Robolectric.buildActivity(
                DriverOrderDetailActivity_.class,
                OrderActionHelper.createDetailIntent(RuntimeEnvironment.getApplication(), first.id)).setup();
        Activity detail = screen.get();
        AppHost.waitFor(() -> AppHost.texts(detail).contains("王府井"));
        // As a launch that reuses the open screen delivers the second order: paused, new intent, resumed.
        screen.pause().newIntent(OrderActionHelper.createDetailIntent(RuntimeEnvironment.getApplication(), second.id)).resume();
        AppHost.waitFor(() -> AppHost.texts(detail).contains("西单"));
        // The first order's text must be gone, not only the second order's added.
        assertTrue(!AppHost.texts(detail).contains("王府井"));
    }

    @Test
    public void anOrderTakenMeanwhileIsNotOpened() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 2, 39.916, 116.404, "王府井");
        Activity multi = openFromNearbyList();
        // Another user takes the order after the list opened and before this driver accepts.
        int other = store.addUser("13900000007", "x", "别的车主", 1).id;
        o.driverId = other;
        o.status = ApiStore.ST_ACCEPTED;
        multi.findViewById(R.id.multi_order_accept).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // the server answers 3003: the app marks the order taken on the screen
        AppHost.waitFor(() -> AppHost.texts(multi).contains("哎呀，被抢单了"));
        assertEquals(other, o.driverId);
        // Neither the screen nor the application context may have started a detail screen.
        assertEquals(null, shadowOf(multi).peekNextStartedActivity());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
