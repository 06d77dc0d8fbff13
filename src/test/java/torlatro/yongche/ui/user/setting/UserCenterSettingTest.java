package torlatro.yongche.ui.user.setting;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;

@RunWith(RobolectricTestRunner.class)
public class UserCenterSettingTest {

    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void logsOutFromTheAccountMenu() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13700000003");
        String token = UserPreferences.getToken();
        Activity setting = Robolectric.buildActivity(UserCenterSettingActivity_.class,
                UserCenterSettingActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        setting.findViewById(R.id.btn_logout).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(menu).clickOnItem(0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !UserPreferences.isLoggedIn());
        assertFalse(u.loggedIn);
        assertNull(u.token);
        assertNotEquals(token, UserPreferences.getToken());
    }
}
