/*
 * Walks the launcher through the screens a new or returning user sees. After each tap it reads the
 * AppConfig2 flags to confirm the choice was saved. Each step takes the next screen with
 * AppHost.next from the one before. A network fix set in setUp lets the city screen locate the
 * device.
 */
package torlatro.yongche.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.home.FirstChooseCityActivity_;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.home.SwitchHomeActivity_;
import torlatro.yongche.ui.splash.SplashActivity_;

/** The start screens: launcher, guide, role choice, first city choice, home. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        // The fix lies in Shanghai; the city screen should resolve it to 上海市 with id 2 once the
        // stub's city list has loaded.
        BDLocation here = new BDLocation();
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setLocType(BDLocation.TypeNetWorkLocation);
        LocationClient.setTestLocation(here);
    }

    @After
    public void tearDown() {
        // Clears the fixed location so other tests do not inherit it.
        LocationClient.setTestLocation(null);
        backend.stop();
    }

    /** The launcher plays its animation, then opens the next screen. */
    private static Activity launch() throws Exception {
        Activity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Lets the launcher's animation run out before the started activity is read.
        AppHost.idle(2100);
        return AppHost.next(setup);
    }

    @Test
    public void firstRunGoesThroughGuideRoleAndLocatedCityToHome() throws Exception {
        Activity guide = launch();
        assertTrue(guide instanceof SplashActivity_);
        guide.findViewById(R.id.skip_button).performClick();
        // Skipping the guide clears the show-splash flag, so later launches go past it.
        assertFalse(AppConfig2.isShowSplash());

        Activity role = AppHost.next(guide);
        assertTrue(role instanceof SwitchHomeActivity_);
        role.findViewById(R.id.switch_home_activity_item).performClick();
        assertTrue(AppConfig2.hasRole());

        Activity city = AppHost.next(role);
        assertTrue(city instanceof FirstChooseCityActivity_);
        // The header names the city the device is in, once located and the city list is loaded.
        TextView located = (TextView) city.findViewById(R.id.tv_located_city);
        AppHost.waitFor(() -> "上海市".equals(located.getText().toString()));
        located.performClick();
        assertTrue(AppConfig2.isLocationChosen());
        assertEquals("上海市", AppConfig2.getCity());
        assertEquals(2, AppConfig2.getCityId());
        assertTrue(AppHost.next(city) instanceof HomeActivity_);
    }

    @Test
    public void laterRunsSkipTheGuideAndAskForACityOnlyUntilOneIsChosen() throws Exception {
        // A returning driver: the guide was seen and a role is set, but no city is chosen yet, so
        // the launcher stops at the city screen.
        AppConfig2.setShowSplash(false);
        AppConfig2.setDriverRole();
        assertTrue(launch() instanceof FirstChooseCityActivity_);

        // AppConfig2 state carries over between the two launches in this test; only the
        // chosen-location flag changes.
        AppConfig2.setLocationChosen();
        assertTrue(launch() instanceof HomeActivity_);
    }
}
