/*
 * Starts the stub backend, sets up a nearby driver, and creates two waiting orders: one near the
 * driver's point and one about 1.6 degrees further north. The test then opens the home, taps its
 * third filter frame to reach the map screen, waits for the loaded orders and expects only the
 * near one. It then taps the map's centre with a down and up event pair and waits for the pager
 * and the current session to hold that order. tearDown clears any fake location held by
 * LocationClient and stops the backend.
 */
package torlatro.yongche.ui.near;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.home.HomeActivity_;

/** The driver's nearby orders on the map, opened from the home's filter bar. */
@RunWith(RobolectricTestRunner.class)
public class NearOrderMapPatternActivityTest {

    private Backend backend;

    @After
    public void tearDown() {
        LocationClient.setTestLocation(null);
        backend.stop();
    }

    @Test
    public void mapModeLoadsTheOrdersNearTheDriver() throws Exception {
        backend = AppHost.start();
        AppHost.nearbyDriver(backend, "13800000002");
        ApiStore.Order near = AppHost.waitingOrder(backend, 2, 39.916, 116.404, "王府井");
        // At latitude 41.5 this order is about 1.58 degrees, roughly 175 km, north of the first,
        // and the size check of 1 proves it is left out.
        AppHost.waitingOrder(backend, 1, 41.5, 116.404, "太远了");

        Intent intent = HomeActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get();
        Activity home = Robolectric.buildActivity(HomeActivity_.class, intent).setup().get();
        // The filter bar may appear only after setup, so the test waits for it to exist.
        AppHost.waitFor(() -> home.findViewById(R.id.filterThirdFrame) != null);
        home.findViewById(R.id.filterThirdFrame).performClick();
        NearOrderMapPatternActivity map = (NearOrderMapPatternActivity) AppHost.next(home);

        // orders stays null until the map's load completes.
        AppHost.waitFor(() -> map.orders != null);
        assertEquals(1, map.orders.size());
        // The map centres on the loaded order's marker; tapping it shows the order panel.
        View mapView = map.findViewById(R.id.map_view);
        // The centre of the map view is where the single marker sits once the map centres on it.
        float x = mapView.getWidth() / 2f;
        float y = mapView.getHeight() / 2f;
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 10 ms after the down event at the same point, so the pair counts as a
        // tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Both the pager's single page and the current session are awaited, because they may be
        // set separately.
        AppHost.waitFor(() -> map.pagerAdapter.getCount() == 1 && map.currentSession != null);
        OrderSession shown = map.currentSession;
        assertEquals(near.id, shown.getOrder().getOrderId());
        assertEquals(View.VISIBLE, map.findViewById(R.id.order_list_view).getVisibility());
    }
}
