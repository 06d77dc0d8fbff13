/*
 * Puts a driver near a fixed point and places waiting orders at given distances north of them,
 * opens home, and finds the nearby list among the driver home's child fragments. Rows are read
 * from the list's adapter. The recycler view is measured and laid out by hand so its children and
 * footer exist for clicks and paging. The tests check nearest-first order, paging after the last
 * shown order, pull-down refresh, the gender filter and the prompt to set a commute route.
 */
package torlatro.yongche.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kankan.wheel.widget.WheelView;
import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.order.DriverMultiOrderDetailActivity_;
import torlatro.yongche.ui.route.ReleaseRouteActivity_;

/** The driver's nearby list on the home screen: load, filter, refresh, paging and opening an order. */
@RunWith(RobolectricTestRunner.class)
public class NearByListFragmentTest {

    private Backend backend;
    private ApiStore store;
    private ApiStore.User driver;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        store = backend.api.getStore();
        driver = AppHost.nearbyDriver(backend, "13800000001");
    }

    @After
    public void tearDown() {
        // The test location is global to the location client, so it is cleared before the backend
        // stops.
        LocationClient.setTestLocation(null);
        backend.stop();
    }

    /** A waiting order starting `metres` north of the driver. */
    private ApiStore.Order order(int sex, int metres, String start) {
        // One degree of latitude is taken as 111000 m: 500 m adds about 0.0045 to 39.915, and 3000
        // m about 0.027.
        return AppHost.waitingOrder(backend, sex, 39.915 + metres / 111000.0, 116.404, start);
    }

    private NearByListFragment openHome() {
        Intent intent = HomeActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get();
        HomeActivity_ home = Robolectric.buildActivity(HomeActivity_.class, intent).setup().get();
        List<NearByListFragment> found = new ArrayList<>();
        // The driver home and its child list appear asynchronously, so both fragment managers are
        // searched on every poll until the list is attached.
        AppHost.waitFor(() -> {
            for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewDriverHomeFragment && f.isAdded()) {
                    for (android.support.v4.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c instanceof NearByListFragment) {
                            found.add((NearByListFragment) c);
                            return true;
                        }
                    }
                }
            }
            return false;
        });
        return found.get(0);
    }

    /**
     * Without a measure and layout pass the recycler view creates no child views, so there would
     * be nothing to click and no footer to show.
     */
    private static void layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    private static List<OrderSession> rows(NearByListFragment list) {
        @SuppressWarnings("unchecked")
        List<OrderSession> items = ((OrderListAdapter) list.recyclerView.getAdapter()).getItems();
        // Before the first load the adapter may hold no list; an empty one keeps the size checks
        // simple.
        return items == null ? new ArrayList<>() : items;
    }

    @Test
    public void listsNearbyOrdersAndAnItemOpensItsOrder() throws Exception {
        // The 500 m order must come before the 3000 m one, so the list is nearest first.
        ApiStore.Order near = order(2, 500, "王府井");
        order(1, 3000, "东单");
        NearByListFragment list = openHome();
        AppHost.waitFor(() -> rows(list).size() == 2);
        assertEquals(near.id, rows(list).get(0).getOrder().getOrderId());
        assertEquals("王府井", rows(list).get(0).getOrder().getStartGeo().getAddress());

        layout(list.recyclerView);
        list.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DriverMultiOrderDetailActivity_.class.getName(), opened.getComponent().getClassName());
        // The clicked row's session reaches the detail screen under the currentReceiveOrderRequest
        // extra.
        OrderSession shown = (OrderSession) opened.getSerializableExtra("currentReceiveOrderRequest");
        assertEquals(near.id, shown.getOrder().getOrderId());
    }

    @Test
    public void pagesByTheLastOrderAndRefreshDropsTakenOrders() throws Exception {
        // 31 orders 10 m apart, from 100 m to 400 m out, one more than a page of 30.
        for (int i = 0; i < 31; i++) {
            order(1, 100 + i * 10, "起点" + i);
        }
        NearByListFragment list = openHome();
        // At least 30 rows, since the first page alone should give a full 30.
        AppHost.waitFor(() -> rows(list).size() >= 30);
        // Showing the footer of a full page asks for the next page after the last order.
        list.recyclerView.scrollToPosition(30);
        layout(list.recyclerView);
        AppHost.waitFor(() -> rows(list).size() == 31);
        // Distinct ids show the second page starts after the last order instead of repeating rows.
        assertEquals(31, rows(list).stream().map(s -> s.getOrder().getOrderId()).distinct().count());

        // Another driver takes the nearest order; pulling the home down reloads the list.
        int taken = rows(list).get(0).getOrder().getOrderId();
        store.orders.get(taken).status = ApiStore.ST_ACCEPTED;
        // The refresh listener is read from the layout's private mListener field and called
        // directly, in place of a pull-down gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) list.getActivity().findViewById(R.id.refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The taken order drops out on reload, leaving 30 rows with a different first order.
        AppHost.waitFor(() -> rows(list).size() == 30 && rows(list).get(0).getOrder().getOrderId() != taken);
    }

    @Test
    public void genderFilterKeepsPassengersOfThatSex() throws Exception {
        order(1, 500, "男乘客");
        order(2, 800, "女乘客");
        NearByListFragment list = openHome();
        AppHost.waitFor(() -> rows(list).size() == 2);
        // The filter bar's gender wheel: 全部, 男, 女.
        list.getActivity().findViewById(R.id.filterSecondFrame).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel)).setCurrentItem(2);
        // Wheel index 2 picks 女, which the filter bar then shows in its text view.
        wheel.findViewById(R.id.btn_confirm).performClick();
        AppHost.waitFor(() -> rows(list).size() == 1);
        assertEquals("女乘客", rows(list).get(0).getOrder().getStartGeo().getAddress());
        assertEquals("女", ((TextView) list.getActivity().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void withoutACommuteRouteTheListAsksForOneFirst() throws Exception {
        order(1, 500, "王府井");
        // Clearing home, work and the default-route flag leaves the driver with no commute route.
        driver.home = null;
        driver.work = null;
        UserPreferences.setDefaultRoute(false); // as login leaves a user without a route
        NearByListFragment list = openHome();
        // No orders, but a button that sets a route.
        View retry = list.getView().findViewById(R.id.retry_button);
        // The retry button shows instead of rows, and clicking it starts the route screen.
        AppHost.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list).size());
        retry.performClick();
        Intent opened = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(ReleaseRouteActivity_.class.getName(), opened.getComponent().getClassName());
    }
}
