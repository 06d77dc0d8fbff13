package torlatro.yongche.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.home.HomeActivity_;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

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
    public void registersWithSmsCodeAndLandsLoggedIn() throws Exception {
        Activity login = LoginActivityTest.openLogin(HomeActivity_.class);
        shadowOf(login).clickMenuItem(R.id.login_activity_item);
        Activity step1 = AppHost.next(login);
        assertTrue(step1 instanceof RegisterStep1Activity_);
        LoginActivityTest.type(step1, R.id.phone_edit, "13900000002");
        step1.findViewById(R.id.get_code_button).performClick();
        AppHost.waitFor(() -> backend.api.getStore().smsCode("13900000002") != null);
        LoginActivityTest.type(step1, R.id.code_edit, backend.api.getStore().smsCode("13900000002"));
        shadowOf(step1).clickMenuItem(R.id.register_step1_activity_item);
        AppHost.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Activity step2 = AppHost.next(step1);
        assertTrue(step2 instanceof RegisterStep2Activity_);

        // Tap the avatar, choose the camera, take a photo.
        step2.findViewById(R.id.avatar_view).performClick();
        AppHost.idle(100);
        DialogFragment chooser = (DialogFragment) step2.getFragmentManager().findFragmentByTag("chooseImage");
        assertNotNull(chooser);
        chooser.getDialog().findViewById(R.id.confirm_button).performClick();
        AppHost.shootPhoto(step2);
        LoginActivityTest.type(step2, R.id.name_edit, "李");
        LoginActivityTest.type(step2, R.id.password_edit_2, "abc123");
        shadowOf(step2).clickMenuItem(R.id.complete_info_activity_item_3);
        AppHost.waitFor(UserPreferences::isLoggedIn);

        ApiStore.User u = backend.api.getStore().findByMobile("13900000002");
        assertEquals(ApiStore.appPassword("abc123"), u.password);
        assertEquals("李", u.nick);
        assertTrue(!u.avatar.isEmpty());
        assertEquals(u.id, UserPreferences.getUserId());
        assertEquals(HomeActivity_.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
    }
}
