/*
 * Robolectric tests cover the account settings screens against a stub backend: logout, order push
 * quantity, phone push, server host settings and feedback. Each test logs in with AppHost.logIn
 * and opens a settings activity directly through its generated intent builder. It then acts on
 * views, menus and dialogs and waits until the server-side User fields and UserPreferences agree.
 * When one screen starts another for a result, the test passes that result back by hand with
 * receiveResult.
 */
package torlatro.yongche.ui.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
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
    public void logsOutFromTheAccountMenu() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13700000003");
        String token = UserPreferences.getToken();
        Activity setting = Robolectric.buildActivity(UserCenterSettingActivity_.class,
                UserCenterSettingActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        setting.findViewById(R.id.btn_logout).performClick();
        // Logging out takes two dialogs: first a menu whose item 0 is chosen, then a confirmation
        // whose positive button is pressed.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(menu).clickOnItem(0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !UserPreferences.isLoggedIn());
        // Logout clears the server's logged-in flag and token and changes the local token, so the
        // token read before logout is no longer in preferences.
        assertFalse(u.loggedIn);
        assertNull(u.token);
        assertNotEquals(token, UserPreferences.getToken());
    }

    /**
     * Builds the same resumed settings screen as the logout test does.
     */
    Activity openSettings() {
        return Robolectric.buildActivity(UserCenterSettingActivity_.class,
                UserCenterSettingActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
    }

    @Test
    public void savesOrderPushQuantityWhenLeaving() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13700000010");
        Activity setting = openSettings();
        setting.findViewById(R.id.item_push_quantity).performClick();
        // The push screen is built from the Intent that item_push_quantity started. An
        // ActivityController is used so the test can drive pause and stop itself.
        org.robolectric.android.controller.ActivityController<PushSettingActivity_> push = Robolectric
                .buildActivity(PushSettingActivity_.class, org.robolectric.Shadows.shadowOf(setting).getNextStartedActivity()).setup();
        push.get().findViewById(R.id.icon_third).performClick();
        // The quantity is saved only when the screen is left, so pausing and stopping it sends the
        // choice, and server and local values then both read 3.
        push.pause().stop();
        AppHost.waitFor(() -> u.pushSetting == 3 && UserPreferences.getPushSetting() == 3);
    }

    @Test
    public void switchesPhonePushOff() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13700000011");
        Activity setting = openSettings();
        setting.findViewById(R.id.item_push).performClick();
        Activity push = AppHost.next(setting);
        // The checkbox has the same id, item_push, as the settings row that opened this screen.
        android.widget.CheckBox box = (android.widget.CheckBox) push.findViewById(R.id.item_push);
        // Push is on for a freshly logged-in user.
        assertTrue(box.isChecked());
        box.performClick();
        // whether is 0 on the server and in preferences once push is off.
        AppHost.waitFor(() -> u.whether == 0 && UserPreferences.getWhetherPush() == 0);
        assertFalse(box.isChecked());
    }

    @Test
    public void hostSettingNeedsTheImPortThenSavesAndLogsOut() throws Exception {
        AppHost.logIn(backend, "13700000012");
        Activity host = Robolectric.buildActivity(SettingHostActivity_.class,
                SettingHostActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        android.widget.EditText imPort = (android.widget.EditText) host.findViewById(R.id.imPortEdit);
        // The form starts filled with the stub's IM port and the loopback API address.
        assertEquals(String.valueOf(backend.im.getPort()), imPort.getText().toString());
        assertEquals("127.0.0.1", ((android.widget.EditText) host.findViewById(R.id.apiIpEdit)).getText().toString());
        imPort.setText("");
        host.findViewById(R.id.btnSave).performClick();
        // An empty IM port is refused with a toast before anything is saved, and the user stays
        // logged in.
        assertEquals("请输入IM端口", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(UserPreferences.isLoggedIn());

        imPort.setText("1");
        ((android.widget.EditText) host.findViewById(R.id.apiVirtualHostEdit)).setText("carpool.test");
        host.findViewById(R.id.btnSave).performClick();
        // Saving stores the values in AppConfig2's setting map under setting_im_port and
        // setting_api_virtual_host, logs the user out and finishes the screen.
        assertEquals("1", torlatro.yongche.config.AppConfig2.getSettingApiConfig().get("setting_im_port"));
        assertEquals("carpool.test", torlatro.yongche.config.AppConfig2.getSettingApiConfig().get("setting_api_virtual_host"));
        assertFalse(UserPreferences.isLoggedIn());
        assertTrue(host.isFinishing());
    }

    @Test
    public void sendsFeedbackWithDriverWordsReplaced() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13700000013");
        Activity setting = openSettings();
        setting.findViewById(R.id.item_others).performClick();
        // The Intent is only peeked, so it can later be paired with the input screen's result in
        // receiveResult.
        android.content.Intent inputIntent = org.robolectric.Shadows.shadowOf(setting).peekNextStartedActivity();
        Activity input = AppHost.next(setting);
        ((android.widget.EditText) input.findViewById(R.id.etLimitedInput)).setText("师傅很准时");
        org.robolectric.Shadows.shadowOf(input).clickMenuItem(R.id.menu_ok);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(input::isFinishing);
        // The input screen's result code and Intent are handed to the settings screen, which then
        // sends the feedback.
        org.robolectric.Shadows.shadowOf(setting).receiveResult(inputIntent,
                org.robolectric.Shadows.shadowOf(input).getResultCode(), org.robolectric.Shadows.shadowOf(input).getResultIntent());
        AppHost.waitFor(() -> !u.complaints.isEmpty());
        // The typed 师傅 arrives on the server as 车主, and only the first stored complaint is
        // checked.
        assertEquals("车主很准时", u.complaints.get(0));
    }
}
