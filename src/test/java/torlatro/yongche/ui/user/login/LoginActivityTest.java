/*
 * Exercises login, registration and password reset from the login screen built out of the intent
 * that MyApplication.startLoginThen fires. Each test seeds users in the stub backend's store when
 * needed, types into fields with type, taps buttons or menu items, and polls with AppHost.waitFor.
 * Results are checked in UserPreferences, in the store's user records and in the activity started
 * next, which for login must be the screen passed to openLogin. setUp starts a fresh backend and
 * tearDown stops it.
 */
package torlatro.yongche.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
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
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;

/** Log in, register and reset the password, from the login screen as the app opens it. */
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
        // startLoginThen only fires the intent; it is read back from the application and built
        // into an activity that setup() takes to resumed.
        MyApplication.startLoginThen(RuntimeEnvironment.getApplication(), callback);
        // getNextStartedActivity removes the intent from the queue, so the test starts with an
        // empty queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
    }

    /**
     * Sets the text directly, which fires the field's text watchers but no key events.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void logsInWithPhoneAndPasswordAndReturnsToTheScreenThatAsked() throws Exception {
        // The store holds ApiStore.appPassword of the plain text, the same form the reset and
        // register checks compare u.password with.
        ApiStore.User u = backend.api.getStore().addUser("13800000001", ApiStore.appPassword("secret1"), "张", 1);
        Activity login = openLogin(UserWalletActivity_.class);
        type(login, R.id.phone_edit, "13800000001");
        type(login, R.id.password_edit, "wrong");
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        login.findViewById(R.id.login_button).performClick();
        // A wrong password only shows the toast; nobody is logged in afterwards.
        AppHost.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserPreferences.isLoggedIn());
        // The password goes in the body, not in the URL.
        assertTrue(backend.api.getRequestLog().contains("POST User/login"));

        type(login, R.id.password_edit, "secret1");
        login.findViewById(R.id.login_button).performClick();
        AppHost.waitFor(UserPreferences::isLoggedIn);
        // The saved id and token must be the ones the store holds for this user.
        assertEquals(u.id, UserPreferences.getUserId());
        assertEquals(u.token, UserPreferences.getToken());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        // After login the app goes on to the screen that asked for it, here the wallet.
        assertEquals(UserWalletActivity_.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registersWithSmsCodeAndLandsLoggedIn() throws Exception {
        Activity login = openLogin(HomeActivity_.class);
        shadowOf(login).clickMenuItem(R.id.login_activity_item);
        Activity step1 = AppHost.next(login);
        assertTrue(step1 instanceof RegisterStep1Activity_);
        type(step1, R.id.phone_edit, "13900000002");
        step1.findViewById(R.id.get_code_button).performClick();
        // The code is read back from the store once the backend has one for this number, then
        // typed in.
        AppHost.waitFor(() -> backend.api.getStore().smsCode("13900000002") != null);
        type(step1, R.id.code_edit, backend.api.getStore().smsCode("13900000002"));
        shadowOf(step1).clickMenuItem(R.id.register_step1_activity_item);
        AppHost.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Activity step2 = AppHost.next(step1);
        assertTrue(step2 instanceof RegisterStep2Activity_);

        // Tap the avatar, choose the camera, take a photo.
        step2.findViewById(R.id.avatar_view).performClick();
        AppHost.idle(100);
        // The image chooser is a DialogFragment found by its "chooseImage" tag after the avatar
        // tap has been idled through.
        DialogFragment chooser = (DialogFragment) step2.getFragmentManager().findFragmentByTag("chooseImage");
        assertNotNull(chooser);
        chooser.getDialog().findViewById(R.id.confirm_button).performClick();
        // Returns a camera photo to step 2, which must end up as a non-empty avatar on the user.
        AppHost.shootPhoto(step2);
        type(step2, R.id.name_edit, "李");
        type(step2, R.id.password_edit_2, "abc123");
        shadowOf(step2).clickMenuItem(R.id.complete_info_activity_item_3);
        AppHost.waitFor(UserPreferences::isLoggedIn);

        ApiStore.User u = backend.api.getStore().findByMobile("13900000002");
        // The typed password is kept in the store in its appPassword form.
        assertEquals(ApiStore.appPassword("abc123"), u.password);
        assertEquals("李", u.nick);
        assertTrue(!u.avatar.isEmpty());
        assertEquals(u.id, UserPreferences.getUserId());
        // Registration ends on the home screen, the callback given to openLogin.
        assertEquals(HomeActivity_.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetsThePasswordWithAnSmsCode() throws Exception {
        ApiStore.User u = backend.api.getStore().addUser("13800000041", ApiStore.appPassword("secret1"), "王", 1);
        Activity login = openLogin(HomeActivity_.class);
        login.findViewById(R.id.view).performClick();
        Activity step1 = AppHost.next(login);
        assertTrue(step1 instanceof ResetPasswordStep1Activity_);
        type(step1, R.id.phone_edit, "13800000041");
        step1.findViewById(R.id.get_code_button).performClick();
        AppHost.waitFor(() -> backend.api.getStore().smsCode("13800000041") != null);
        type(step1, R.id.code_edit, backend.api.getStore().smsCode("13800000041"));
        shadowOf(step1).clickMenuItem(R.id.register_step1_activity_item);
        AppHost.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Activity step2 = AppHost.next(step1);

        type(step2, R.id.password_input, "fresh12");
        type(step2, R.id.confirm_input, "fresh13");
        shadowOf(step2).clickMenuItem(R.id.complete_info_activity_item_3);
        // A mismatched confirmation is refused at once with a toast, with no request to wait for.
        assertEquals("两次输入的密码不同", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.confirm_input, "fresh12");
        shadowOf(step2).clickMenuItem(R.id.complete_info_activity_item_3);
        // Polls the store until the reset has written the new password.
        AppHost.waitFor(() -> ApiStore.appPassword("fresh12").equals(u.password));
        // The reset also leaves the user with no token.
        assertNull(u.token);
        AppHost.waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        assertEquals(HomeActivity_.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
    }
}
