/*
 * Walks a new driver through ReleaseRouteActivity: start and end places, both times, car details
 * and plate, then submit. answer() feeds in each place and car result as the started screen would,
 * and the city is fixed in AppConfig2 beforehand because the picked places carry city id 1. After
 * submitting, the test checks the server user record, the local UserPreferences, and that
 * DriverInfoActivity is started next.
 */
package torlatro.yongche.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.profile.DriverInfoActivity_;

/** A new driver releases the first commute route (as UserCenterActivity opens it), then sees the driver info. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseRouteActivityTest {

    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        // City id 1 matches the city id of the places picked below; a place from another city
        // would be refused, as RouteListActivityTest shows.
        AppConfig2.setCityId(1);
        AppConfig2.setCity("北京");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Delivers RESULT_OK with the data to the latest start for a result, so it must follow the
     * click that started that request.
     */
    static void answer(Activity screen, Intent data) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /**
     * Opens the time wheel for the given field and confirms its current value.
     */
    static void pickTime(ReleaseRouteActivity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        screen.timeWheelPopup.getContentView().findViewById(R.id.btn_end).performClick();
    }

    @Test
    public void releasesTheFirstCommuteRouteWithCar() throws Exception {
        ApiStore.User me = AppHost.signIn(backend, "13800000001", "张", 2);
        Activity from = Robolectric.setupActivity(Activity.class);
        ReleaseRouteActivity_.createIntentBuilder(from).start();
        ReleaseRouteActivity screen = (ReleaseRouteActivity) AppHost.next(from);
        // Submit stays disabled until every field, car and plate included, is filled.
        assertFalse(screen.submitButton.isEnabled());

        screen.startAddressView.performClick();
        // Place results come back under the 51_extra_data key, the same key
        // RouteListActivityTest.answer uses.
        answer(screen, new Intent().putExtra("51_extra_data", RouteListActivityTest.place("回龙观", 1)));
        screen.endAddressView.performClick();
        answer(screen, new Intent().putExtra("51_extra_data", RouteListActivityTest.place("中关村", 1)));
        pickTime(screen, R.id.textView_startTime);
        pickTime(screen, R.id.textView_endTime);
        screen.carInfoView.performClick();
        // Car details come back as separate extras, not under the shared key.
        answer(screen, new Intent().putExtra("brand", "大众").putExtra("model", "朗逸").putExtra("color", "白色").putExtra("type", 1));
        screen.plateNumberView.performClick();
        answer(screen, new Intent().putExtra("51_extra_data", "京A12345"));
        assertEquals("回龙观", screen.startAddressView.getText().toString());
        assertEquals("中关村", screen.endAddressView.getText().toString());
        assertTrue(screen.submitButton.isEnabled());

        screen.submitButton.performClick();
        AppHost.waitFor(screen::isFinishing);
        assertEquals("回龙观", me.home.name);
        assertEquals("中关村", me.work.name);
        assertEquals("京A12345", me.plateNumber);
        assertEquals("大众", me.carBrand);
        // Releasing the first route marks it as the default route and keeps the home place in
        // local preferences.
        assertTrue(UserPreferences.isDefaultRoute());
        assertEquals("回龙观", UserPreferences.getHomeGeo().getAddress());
        assertEquals(DriverInfoActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
