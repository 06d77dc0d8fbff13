package torlatro.yongche.ui.order.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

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
import torlatro.yongche.ui.comm.HorizontalSelector;
import torlatro.yongche.model.Location;

/** The passenger's side of an order: release, wait for a driver, pay, cancel, list. */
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
        me = AppHost.signIn(backend, "13800000002", "乘客", 2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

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
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("51_extra_data", picked));
    }

    /** Picks an item of the open horizontal selector dialog and confirms it. */
    private static void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((HorizontalSelector) d.findViewById(R.id.horizontal_selector)).setSelectionItem(item);
        d.findViewById(R.id.ok_button).performClick();
    }

    /** Fills the release form as a passenger does and submits it; returns the detail screen it opens. */
    private PassengerOrderDetailActivity release() throws Exception {
        Activity release = Robolectric.buildActivity(NewReleaseOrderActivity_.class,
                NewReleaseOrderActivity_.create(app).get()).setup().get();
        choose(release, R.id.text_order_start_address, place("王府井", 39.915, 116.404));
        choose(release, R.id.text_order_end_address, place("中关村", 39.98, 116.31));
        release.findViewById(R.id.text_order_departure_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        release.findViewById(R.id.button_order_driver_submit).performClick();
        AppHost.waitFor(() -> AppHost.texts(release).stream().anyMatch(t -> t.startsWith("全程")));
        release.findViewById(R.id.text_no_passenger_count).performClick();
        pick("3");
        release.findViewById(R.id.text_no_extra_fee).performClick();
        pick("5");
        assertTrue(AppHost.texts(release).containsAll(java.util.Arrays.asList("3人", "+5元")));
        release.findViewById(R.id.button_current_coupon).performClick();
        AppHost.idle(600);
        return (PassengerOrderDetailActivity) AppHost.next(release);
    }

    @Test
    public void releasesARideRequestAndLandsOnItsDetail() throws Exception {
        PassengerOrderDetailActivity detail = release();
        AppHost.waitFor(() -> detail.currentFragment instanceof WaitingOrderFragment);
        ApiStore.Order o = store.orders.values().iterator().next();
        assertEquals(me.id, o.passengerId);
        assertEquals("王府井", o.start.name);
        assertEquals("中关村", o.end.name);
        assertTrue(o.remark, o.remark.startsWith("3"));
        assertEquals(ApiStore.ST_WAITING, o.status);
        assertEquals(o.id, detail.getDetailSession().getGenderCode());
        System.out.println(AppHost.texts(detail));
    }
}
