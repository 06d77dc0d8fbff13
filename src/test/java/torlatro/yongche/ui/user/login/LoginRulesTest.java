/*
 * Robolectric tests cover the refusals in login and registration: a phone number in the wrong
 * format, a user who must complete their profile first, and a wrong SMS code. They reuse
 * LoginActivityTest.openLogin and LoginActivityTest.type against a stub backend. Each refusal must
 * leave UserPreferences logged out and the store unchanged. Where a path does succeed, login state
 * is saved only after every required field is present.
 */
package torlatro.yongche.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.home.HomeActivity_;

/** The checks that login and registration rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    /**
     * Assigned in setUp and stopped in tearDown, giving each test its own started backend.
     */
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
    public void loginChecksTheFormBeforeAsking() throws Exception {
        // Were the format check missing, this user would log in.
        backend.api.getStore().addUser("1380000", ApiStore.appPassword("secret1"), "王", 1);
        Activity login = LoginActivityTest.openLogin(HomeActivity_.class);
        // With both fields empty the button is disabled, and it stays disabled after only the
        // phone is typed, so both fields must be non-empty.
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
        LoginActivityTest.type(login, R.id.phone_edit, "1380000");
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
        LoginActivityTest.type(login, R.id.password_edit, "secret1");
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
        login.findViewById(R.id.login_button).performClick();
        // The seven-character number fails a local check, and the toast is there right after the
        // click, before any wait.
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());
        // Gives any request that might have gone out a second to finish, so that the logged-out
        // check below means something.
        AppHost.idle(1000);
        assertFalse(UserPreferences.isLoggedIn());
    }

    @Test
    public void userWhoMustCompleteInfoIsNotLoggedInUntilCompletedWithAnAvatar() throws Exception {
        ApiStore.User u = backend.api.getStore().addUser("13800000021", ApiStore.appPassword("secret1"), "王", 1);
        // Setting needCompleteInfo on the store record makes the login route to
        // CompleteInfoActivity_ instead of saving login state.
        u.needCompleteInfo = true;
        Activity login = LoginActivityTest.openLogin(HomeActivity_.class);
        LoginActivityTest.type(login, R.id.phone_edit, "13800000021");
        LoginActivityTest.type(login, R.id.password_edit, "secret1");
        login.findViewById(R.id.login_button).performClick();
        // The app reacts by starting a screen, not by saving login state, so the test waits on the
        // started Intent.
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(UserPreferences.isLoggedIn());
        Activity complete = AppHost.next(login);
        assertTrue(complete instanceof CompleteInfoActivity_);
        LoginActivityTest.type(complete, R.id.name_edit, "钱");
        shadowOf(complete).clickMenuItem(R.id.complete_info_activity_item_3);
        // A name without an avatar is refused locally with the add-avatar toast, and the user
        // stays logged out.
        assertEquals("请添加头像", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPreferences.isLoggedIn());

        complete.findViewById(R.id.avatar_view).performClick();
        AppHost.idle(100);
        DialogFragment chooser = (DialogFragment) complete.getFragmentManager().findFragmentByTag("chooseImage");
        chooser.getDialog().findViewById(R.id.confirm_button).performClick();
        // Same camera path as in registration: open the chooser from the avatar, confirm, take a
        // photo.
        AppHost.shootPhoto(complete);
        shadowOf(complete).clickMenuItem(R.id.complete_info_activity_item_3);
        AppHost.waitFor(UserPreferences::isLoggedIn);
        assertEquals("钱", u.nick);
        // The message argument prints the stored avatar value if the check fails.
        assertTrue(u.avatar, u.avatar.contains("upload/img"));
        // Once the profile is complete, the store clears the flag that forced this screen.
        assertFalse(u.needCompleteInfo);
    }

    @Test
    public void wrongSmsCodeKeepsRegistrationAtStepOne() throws Exception {
        Activity login = LoginActivityTest.openLogin(HomeActivity_.class);
        shadowOf(login).clickMenuItem(R.id.login_activity_item);
        Activity step1 = AppHost.next(login);
        LoginActivityTest.type(step1, R.id.phone_edit, "13900000022");
        step1.findViewById(R.id.get_code_button).performClick();
        AppHost.waitFor(() -> backend.api.getStore().smsCode("13900000022") != null);
        // Always picks a six-digit code that differs from the real one: 000000, or 111111 when the
        // real code happens to be 000000.
        String wrong = backend.api.getStore().smsCode("13900000022").equals("000000") ? "111111" : "000000";
        LoginActivityTest.type(step1, R.id.code_edit, wrong);
        shadowOf(step1).clickMenuItem(R.id.register_step1_activity_item);
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen and no account for the number, so a bad code stops before step two and
        // before any user is created.
        assertNull(shadowOf(step1).getNextStartedActivity());
        assertNull(backend.api.getStore().findByMobile("13900000022"));
    }
}
