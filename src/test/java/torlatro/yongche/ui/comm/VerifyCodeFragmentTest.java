/*
 * Checks the reset-password screen's code button. A seven-digit number only gives a format toast.
 * A valid number makes the backend store an SMS code, after which the button counts down and both
 * the button and the phone field stay disabled. They come back after 61 s of idle time.
 */
package torlatro.yongche.ui.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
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
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.user.login.ResetPasswordStep1Activity_;

/**
 * The verification-code entry in the password-reset screen as LoginActivity opens
 * it: a wrong number is refused; a code request locks the number and counts down for 60 s.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeFragmentTest {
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
    public void codeRequestLocksTheNumberAndCountsDown() {
        backend.api.getStore().addUser("13900000011", "x", "王", 1);
        Activity screen = Robolectric.buildActivity(ResetPasswordStep1Activity_.class, ResetPasswordStep1Activity_
                .createBuilder(RuntimeEnvironment.getApplication()).setCallbackClass(HomeActivity_.class).get()).setup().get();
        EditText phone = (EditText) screen.findViewById(R.id.phone_edit);
        Button get = (Button) screen.findViewById(R.id.get_code_button);

        phone.setText("1390000");
        get.performClick();
        assertEquals("请输入正确的手机格式", ShadowToast.getTextOfLatestToast());

        phone.setText("13900000011");
        get.performClick();
        // A code in the store shows the request reached the backend, before the countdown label is
        // checked.
        AppHost.waitFor(() -> backend.api.getStore().smsCode("13900000011") != null);
        AppHost.waitFor(() -> get.getText().toString().endsWith("秒后重发"));
        assertFalse(get.isEnabled());
        assertFalse(phone.isEnabled());

        // One second past the 60 s countdown, so its last tick has run and the button label is
        // reset.
        AppHost.idle(61_000);
        assertEquals("获取验证码", get.getText().toString());
        assertTrue(get.isEnabled());
        assertTrue(phone.isEnabled());
    }
}
