/*
 * Robolectric tests cover the user centre against a stub backend with a logged-in user. setUp logs
 * the user in, sets nickReset on the store record, and opens UserCenterActivity_. It then waits
 * until UserPreferences reports that the nick may be changed, so both tests start from a loaded
 * profile. One test edits surname and gender through the identity item. The other changes the
 * password through the setting item and checks the stored value.
 */
package torlatro.yongche.ui.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;

/** The user centre: surname and gender changed once, the password changed. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    Backend backend;
    /**
     * The store's own record for the logged-in user, so server-side changes show on it directly.
     */
    ApiStore.User u;
    Activity centre;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        u = AppHost.logIn(backend, "13200000009");
        // Set before the centre is built, so the profile the centre loads already allows a nick
        // change.
        u.nickReset = 1;
        centre = Robolectric.buildActivity(UserCenterActivity_.class,
                UserCenterActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        // isModifyNick becoming true shows that the profile has been fetched and saved locally.
        AppHost.waitFor(UserPreferences::isModifyNick);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void changesSurnameAndGenderOnce() throws Exception {
        centre.findViewById(R.id.identityItem).performClick();
        Activity nick = AppHost.next(centre);
        TextView input = (TextView) nick.findViewById(R.id.input_name);
        // The field starts with the surname the user was given by logIn.
        assertEquals("王", input.getText().toString());
        input.setText("赵");
        ((RadioButton) nick.findViewById(R.id.btn_gender_female)).setChecked(true);
        shadowOf(nick).clickMenuItem(R.id.menu_action_change_height);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(nick::isFinishing);
        assertEquals("赵", u.nick);
        // Choosing the female button is stored as sex 2.
        assertEquals(2, u.sex);
        // The change reaches the local UserTable row too, and the modify flag is cleared, so the
        // nick can be changed only once.
        assertEquals("赵", UserTable.getUser(nick, u.id).getNick());
        assertTrue(!UserPreferences.isModifyNick());
    }

    @Test
    public void changesPasswordAfterCheckingTheOldOne() throws Exception {
        centre.findViewById(R.id.settingItem).performClick();
        Activity password = AppHost.next(centre);
        ((TextView) password.findViewById(R.id.old_password_edit)).setText("wrong1");
        ((TextView) password.findViewById(R.id.new_password_edit)).setText("newpass1");
        shadowOf(password).clickMenuItem(R.id.user_update_password_activity_item);
        // The wrong old password is rejected asynchronously, and the stored password stays in
        // appPassword form of secret1.
        AppHost.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ApiStore.appPassword("secret1"), u.password);

        // The new password is kept as validated, without the trailing space, so login matches it.
        ((TextView) password.findViewById(R.id.old_password_edit)).setText("secret1");
        ((TextView) password.findViewById(R.id.new_password_edit)).setText("newpass1 ");
        shadowOf(password).clickMenuItem(R.id.user_update_password_activity_item);
        // Waits for any change, then requires it to be exactly newpass1, with the trailing space
        // gone.
        AppHost.waitFor(() -> !ApiStore.appPassword("secret1").equals(u.password));
        assertEquals(ApiStore.appPassword("newpass1"), u.password);
    }
}
