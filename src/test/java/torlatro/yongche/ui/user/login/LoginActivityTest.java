package torlatro.yongche.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The login screen as MyApplication.startLoginThen opens it, for the given screen. */
    static Activity openLogin(Class<?> callback) throws Exception {
        MyApplication.startLoginThen(RuntimeEnvironment.getApplication(), callback);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void logsInWithPhoneAndPasswordAndReturnsToTheScreenThatAsked() throws Exception {
        ApiStore.User u = backend.api.getStore().addUser("13800000001", ApiStore.appPassword("secret1"), "张", 1);
        Activity login = openLogin(UserWalletActivity_.class);
        type(login, R.id.phone_edit, "13800000001");
        type(login, R.id.password_edit, "wrong");
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        login.findViewById(R.id.login_button).performClick();
        AppHost.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserPreferences.isLoggedIn());

        type(login, R.id.password_edit, "secret1");
        login.findViewById(R.id.login_button).performClick();
        AppHost.waitFor(UserPreferences::isLoggedIn);
        assertEquals(u.id, UserPreferences.getUserId());
        assertEquals(u.token, UserPreferences.getToken());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserWalletActivity_.class.getName(), next.getComponent().getClassName());
    }
}
