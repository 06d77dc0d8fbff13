/*
 * Drives the passenger's order screens under Robolectric against a stub backend: releasing a ride
 * request, following the detail as a driver acts, cancelling with a reason, listing orders, and
 * the release form's refusals. The helpers build on one another: choose and pick feed the form's
 * address chooser and selector dialogs, form fills the start, end and time and waits for the
 * estimate, and release adds passengers and a fee and submits, returning the detail activity.
 * driverSends plays the driver by posting to the backend's API over HTTP with a driver it creates
 * once per test. Assertions read the store's order records and the screen texts that AppHost.texts
 * collects.
 */
package torlatro.yongche.ui.order.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.HorizontalSelector;
import torlatro.yongche.ui.order.CancelReasonActivity;
import torlatro.yongche.model.Location;

/** The passenger's side of an order: release, wait for a driver, cancel, list (paying: PayOrderTest). */
@RunWith(RobolectricTestRunner.class)
public class PassengerOrderTest {

    private Backend backend;
    private ApiStore store;
    private ApiStore.User me;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        store = backend.api.getStore();
        // A fresh passenger per test; me.id is what orders and the detail session are compared
        // against.
        me = AppHost.signIn(backend, "13800000002", "乘客", 1);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.endProcess();
        backend.stop();
    }

    /**
     * The name serves as both address and POI; city and remote id 1 are shared by every place
     * unless a test changes them, as the other-city check does with remote id 2.
     */
    private static Location place(String name, double lat, double lng) {
        Location l = new Location();
        l.setAddress(name);
        l.setPoi(name);
        l.setCity("北京市");
        l.setRemoteId(1);
        l.setLat(lat);
        l.setLng(lng);
        return l;
    }

    /** Picks an address the way ChooseLocationActivity hands it back. */
    private static void choose(Activity screen, int viewId, Location picked) {
        screen.findViewById(viewId).performClick();
        // getNextStartedActivity removes the chooser intent from the queue, and receiveResult
        // needs it to return the Location under the extra name used here.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("51_extra_data", picked));
    }

    /** Picks an item of the open horizontal selector dialog and confirms it. */
    private static void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((HorizontalSelector) d.findViewById(R.id.horizontal_selector)).setSelectionItem(item);
        d.findViewById(R.id.ok_button).performClick();
    }

    /** Opens the release form, picks the start, the given end and a time, and waits for the estimate. */
    private Activity form(Location end) throws Exception {
        Activity release = Robolectric.buildActivity(NewReleaseOrderActivity_.class,
                NewReleaseOrderActivity_.create(app).get()).setup().get();
        choose(release, R.id.text_order_start_address, place("王府井", 39.915, 116.404));
        choose(release, R.id.text_order_end_address, end);
        release.findViewById(R.id.text_order_departure_time).performClick();
        // Closes the departure-time dialog with its btn_end button, keeping the time it shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        release.findViewById(R.id.button_order_driver_submit).performClick();
        // The first submit only asks for an estimate; the wait ends when any text starts with
        // "全程".
        AppHost.waitFor(() -> AppHost.texts(release).stream().anyMatch(t -> t.startsWith("全程")));
        return release;
    }

    /** Fills the release form as a passenger does and submits it; returns the detail screen it opens. */
    private PassengerOrderDetailActivity release() throws Exception {
        // Start 王府井 at 39.915, 116.404 and end 中关村 at 39.98, 116.31, far enough apart that the
        // release goes through.
        Activity release = form(place("中关村", 39.98, 116.31));
        release.findViewById(R.id.text_no_passenger_count).performClick();
        pick("3");
        release.findViewById(R.id.text_no_extra_fee).performClick();
        pick("5");
        // The chosen values must show on the form, as "3人" and "+5元", before submitting.
        assertTrue(AppHost.texts(release).containsAll(Arrays.asList("3人", "+5元")));
        release.findViewById(R.id.button_current_coupon).performClick();
        // Lets 600 ms pass through AppHost.idle before the started detail activity is taken.
        AppHost.idle(600);
        return (PassengerOrderDetailActivity) AppHost.next(release);
    }

    @Test
    public void releasesARideRequestAndLandsOnItsDetail() throws Exception {
        PassengerOrderDetailActivity detail = release();
        AppHost.waitFor(() -> detail.currentFragment instanceof WaitingOrderFragment);
        // The store holds just this one order, so the first value is it.
        ApiStore.Order o = store.orders.values().iterator().next();
        assertEquals(me.id, o.passengerId);
        assertEquals("王府井", o.start.name);
        assertEquals("中关村", o.end.name);
        // The remark itself is the failure message, so a mismatch shows what was sent.
        assertTrue(o.remark, o.remark.startsWith("3"));
        assertEquals(ApiStore.ST_WAITING, o.status);
        // The detail's session must point at the order just created.
        assertEquals(o.id, detail.getDetailSession().getOrderId());
    }

    @Test
    public void aSelectorGivenFewerItemsKeepsItsSelectionAmongThem() throws Exception {
        Activity release = form(place("中关村", 39.98, 116.31));
        release.findViewById(R.id.text_no_passenger_count).performClick();
        HorizontalSelector selector = (HorizontalSelector) ShadowDialog.getLatestDialog()
                .findViewById(R.id.horizontal_selector);
        // "4" is selected from the default items, then the data shrinks to {"1", "2"}; the
        // selection must fall back to the last remaining item, "2".
        selector.setSelectionItem("4");
        AppHost.idle(100);
        selector.setData(new String[] { "1", "2" });
        AppHost.idle(100);
        assertEquals("2", selector.getSelectionItem());
    }

    /**
     * JUnit makes a new instance per test, so this starts null in each test.
     */
    private ApiStore.User driver;

    /** The driver's step on the order through the API, as the driver's app sends it. */
    private void driverSends(String api, int orderId) throws Exception {
        // Created and given a token on the first call only; later calls in the same test reuse the
        // same driver.
        if (driver == null) {
            driver = store.addUser("13900000009", "x", "周师傅", 1);
            driver.driverVerify = 3;
            store.issueToken(driver);
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                backend.api.getBaseUrl() + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The backend knows the caller from the User-Id header; the token was issued to this
        // driver above.
        c.setRequestProperty("User-Id", String.valueOf(driver.id));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Form-encoded body order_id=N; anything but HTTP 200 fails the test here.
        c.getOutputStream().write(("order_id=" + orderId).getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    private static String status(PassengerOrderDetailActivity detail) {
        // The list's toString joins every visible text, so contains can search across them and a
        // failure message shows them all.
        return AppHost.texts(detail).toString();
    }

    @Test
    public void aDriverAcceptsAndTheDetailFollowsThePickup() throws Exception {
        // Restarts the backend and logs in with AppHost.logIn, runs the services the app started
        // and waits until backend.im reports this user online, so the driver's later steps find
        // the passenger connected.
        backend.stop();
        backend = AppHost.start();
        store = backend.api.getStore();
        me = AppHost.logIn(backend, "13800000003");
        AppHost.runStartedServices();
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
        PassengerOrderDetailActivity detail = release();
        AppHost.waitFor(() -> detail.currentFragment instanceof WaitingOrderFragment);
        ApiStore.Order o = store.orders.values().iterator().next();
        driverSends("Owner/order", o.id);
        // Acceptance must switch the detail to the map fragment and show the pickup status.
        AppHost.waitFor(() -> detail.currentFragment instanceof OrderDetailMapFragment && status(detail).contains("待车主来接"));
        assertEquals(ApiStore.ST_ACCEPTED, o.status);
        driverSends("Owner/reach_start", o.id);
        AppHost.waitFor(() -> status(detail).contains("车主已到达上车点"));
        driverSends("Owner/receive_passenger", o.id);
        AppHost.waitFor(() -> status(detail).contains("行程开始"));
        // Once on board, the status reads "行程开始" and "等待车主确认送达" together.
        assertTrue(status(detail), status(detail).contains("等待车主确认送达"));
    }

    @Test
    public void cancelsAnAcceptedOrderWithAReason() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "王府井");
        // The order is moved to this passenger before the driver accepts it.
        o.passengerId = me.id;
        // Accepted through the API rather than a store write, so the backend sets the status
        // itself.
        driverSends("Owner/order", o.id);
        // Opened as a notice of the order opens it.
        PassengerOrderDetailActivity detail = (PassengerOrderDetailActivity) Robolectric.buildActivity(
                PassengerOrderDetailActivity_.class, new PassengerOrderDetailIntentBuilder(app).withOrderId(o.id).get())
                .setup().get();
        AppHost.waitFor(() -> status(detail).contains("待车主来接"));
        shadowOf(detail).clickMenuItem(R.id.action_cancel);
        // The passenger reads the question before confirming.
        Thread.sleep(500);
        AppHost.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets the confirm click start the reason screen before it is taken.
        AppHost.idle(10);
        Activity reasons = AppHost.next(detail);
        assertTrue(reasons instanceof CancelReasonActivity);
        LinearLayout list = (LinearLayout) reasons.findViewById(R.id.reasonContainer);
        AppHost.waitFor(() -> list.getChildCount() > 0);
        // The second reason row; matched below with store.passengerCancelReasons.get(1).
        list.getChildAt(1).performClick();
        reasons.findViewById(R.id.btnCancel).performClick();
        AppHost.waitFor(() -> o.status == ApiStore.ST_PASSENGER_CANCELLED);
        assertEquals(store.passengerCancelReasons.get(1), o.cancelReason);
    }

    @Test
    public void cancelsTheWaitingOrderWithAReason() throws Exception {
        PassengerOrderDetailActivity detail = release();
        AppHost.waitFor(() -> detail.currentFragment instanceof WaitingOrderFragment);
        ApiStore.Order o = store.orders.values().iterator().next();
        // A waiting order uses the order_action_cancel menu item; the accepted case uses
        // action_cancel.
        shadowOf(detail).clickMenuItem(R.id.order_action_cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(10);
        Activity reasons = AppHost.next(detail);
        LinearLayout list = (LinearLayout) reasons.findViewById(R.id.reasonContainer);
        AppHost.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        reasons.findViewById(R.id.btnCancel).performClick();
        AppHost.waitFor(() -> o.status == ApiStore.ST_PASSENGER_CANCELLED && reasons.isFinishing());
        assertEquals(store.passengerCancelReasons.get(0), o.cancelReason);
        // After cancelling, the detail swaps from the waiting fragment to OrderDetailFragment.
        AppHost.waitFor(() -> detail.currentFragment instanceof OrderDetailFragment);
    }

    @Test
    public void listsMyOrdersNewestFirstAndOpensOne() throws Exception {
        // Three orders get me.id: paid and rated, paid and not rated, cancelled; the fourth keeps
        // the passenger waitingOrder gives it, and the list must show only three rows.
        ApiStore.Order done = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "西单");
        done.passengerId = me.id;
        done.status = ApiStore.ST_PAID;
        done.passengerCommented = true;
        ApiStore.Order toRate = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "北海");
        toRate.passengerId = me.id;
        toRate.status = ApiStore.ST_PAID;
        ApiStore.Order cancelled = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "东单");
        cancelled.passengerId = me.id;
        cancelled.status = ApiStore.ST_PASSENGER_CANCELLED;
        AppHost.waitingOrder(backend, 1, 39.915, 116.404, "别人的");
        // As the passenger home opens it.
        Activity list = Robolectric.buildActivity(PassengerOrderListActivity_.class,
                PassengerOrderListActivity_.intentBuilder(app).get()).setup().get();
        ListView rows = ((PullToRefreshListView)
                list.findViewById(R.id.listview_order_carpool_list)).getRefreshableView();
        // Rows counted without header and footer views must come to exactly 3.
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount()
                - rows.getFooterViewsCount() == 3);
        // Newest first, the rows run cancelled (东单) at at, toRate (北海) at at + 1, done (西单) at at
        // + 2.
        int at = rows.getHeaderViewsCount();
        PassengerOrderItemView unrated = (PassengerOrderItemView) rows.getAdapter().getView(at + 1, null, rows);
        assertEquals("北海", unrated.startView.getText().toString());
        assertEquals(toRate.end.name, unrated.endView.getText().toString());
        // The comment button shows on a paid order not yet rated and is GONE once
        // passengerCommented is set.
        assertEquals(View.VISIBLE, unrated.commentButton.getVisibility());
        PassengerOrderItemView rated = (PassengerOrderItemView) rows.getAdapter().getView(at + 2, null, rows);
        assertEquals(View.GONE, rated.commentButton.getVisibility());
        // Tapping the first row opens the newest order, the cancelled one.
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, 0);
        PassengerOrderDetailActivity detail = (PassengerOrderDetailActivity) AppHost.next(list);
        assertEquals(cancelled.id, detail.getDetailSession().getOrderId());
        AppHost.waitFor(() -> detail.currentFragment instanceof OrderDetailFragment);
    }

    @Test
    public void refusesAnEndInAnotherCityOrATripTooShort() throws Exception {
        Activity other = Robolectric.buildActivity(NewReleaseOrderActivity_.class,
                NewReleaseOrderActivity_.create(app).get()).setup().get();
        Location tianjin = place("天津站", 39.14, 117.21);
        tianjin.setRemoteId(2);
        // An end with remote id 2 is refused with an alert naming the current city.
        choose(other, R.id.text_order_end_address, tianjin);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您填写的地址不属于当前城市北京",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(10);
        // After the alert, the end field shows its empty prompt again and submit stays disabled.
        assertEquals("将去向何方？", ((TextView) other.findViewById(R.id.text_order_end_address)).getText().toString());
        assertTrue(!other.findViewById(R.id.button_order_driver_submit).isEnabled());

        // 东单 lies about 0.005 degrees in each direction from the 王府井 start, so submitting gives a
        // toast instead of an order.
        Activity release = form(place("东单", 39.92, 116.41));
        release.findViewById(R.id.button_current_coupon).performClick();
        assertEquals("这么近走着就到了", ShadowToast.getTextOfLatestToast());
        AppHost.idle(600);
        // No detail was started and the store holds no order.
        assertEquals(null, shadowOf(release).peekNextStartedActivity());
        assertTrue(store.orders.isEmpty());
    }
}
