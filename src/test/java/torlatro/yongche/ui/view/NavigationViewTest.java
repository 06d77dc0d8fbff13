/*
 * Robolectric test of the home screen's side menu, run against a backend that AppHost starts
 * before each test and that tearDown stops after it. setUp logs a user in, gives that user a fixed
 * balance and credits, and puts the app in the driver role with a chosen city before it builds
 * HomeActivity_ and finds the menu view in it. The test reloads the menu, checks the numbers it
 * shows, switches the role, and then clicks each entry. For each click it reads which activity was
 * started, through the opened helper.
 */
package torlatro.yongche.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.home.HomeActivity_;

/** The side menu of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationViewTest {
    Backend backend;
    HomeActivity_ home;
    NavigationView nav;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        ApiStore.User me = AppHost.logIn(backend, "13800000021");
        synchronized (backend.api.getStore().lock) {
            // These numbers are what the test reads back later: 12.5 inside the balance text and
            // 90 as the credit shown.
            me.balance = 12.5;
            me.passengerCredit = 90;
            me.driverCredit = 70;
        }
        // The role is set to driver before the activity is built, so the later click on the role
        // switch must turn it to passenger.
        AppConfig2.setDriverRole();
        AppConfig2.setCity("北京市");
        AppConfig2.setLocationChosen();
        Intent intent = HomeActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get();
        home = Robolectric.buildActivity(HomeActivity_.class, intent).setup().get();
        nav = (NavigationView) home.findViewById(R.id.drawer);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loadsNavInfoSwitchesRoleAndOpensItsScreens() {
        nav.reload();
        // The balance is checked through waitFor rather than at once, since reload fills it from
        // the backend.
        AppHost.waitFor(() -> nav.balanceView.getText().toString().contains("12.5"));
        assertEquals("信用90", nav.creditView.getText().toString());   // the passenger's credit

        // Clicking the switch changes the role kept in AppConfig2, which the next line reads back.
        nav.switchRoleView.performClick();
        assertTrue(AppConfig2.isPassenger());

        assertEquals("UserWalletActivity_", opened(R.id.wallet));
        assertEquals("UserCenterSettingActivity_", opened(R.id.setting_container));
        assertEquals("UserCenterActivity_", opened(R.id.user_avatar));
        assertEquals("DiscountListWebViewActivity", opened(R.id.discount_container));
        nav.findViewById(R.id.read_me).performClick();
        // Only the prefix is checked, since the url goes on past readmeUrl + "/role/".
        Intent rules = shadowOf(home).getNextStartedActivity();
        assertTrue(rules.getStringExtra("url").startsWith(AppConfig.readmeUrl + "/role/"));
    }

    /**
     * Clears the recorded starts first, so the next started activity is the one this click
     * started. It returns the class name without its package: the greedy pattern drops everything
     * up to the last dot, so "a.b.UserWalletActivity_" gives "UserWalletActivity_".
     */
    String opened(int id) {
        shadowOf(home).clearNextStartedActivities();
        nav.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
