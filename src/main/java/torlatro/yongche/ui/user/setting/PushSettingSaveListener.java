/*
 * Success callback for the push switch save. It records the chosen value in UserPreferences,
 * dismisses progress and sets the switch to match.
 */
package torlatro.yongche.ui.user.setting;

import com.android.volley.Response;

import torlatro.yongche.config.UserPreferences;

class PushSettingSaveListener
        implements Response.Listener {
    final torlatro.yongche.ui.user.setting.UserSettingWhetherPushActivity activity;
    final boolean checked;
    PushSettingSaveListener(UserSettingWhetherPushActivity value, boolean checked) {
        this.activity = value;
        this.checked = checked;
    }

    @Override
    public void onResponse(final java.lang.Object response) {
        this.onPushSaved(((Void) response));
    }

    public void onPushSaved(Void response) {
        // The value is stored as an int flag: checked true becomes 1 and false becomes 0.
        UserPreferences.setWhetherPush(this.checked ? 1 : 0);
        this.activity.dismissProgress();
        // This pairs with PushSettingErrorListener, which sets !checked when the save fails.
        this.activity.setPushChecked(this.checked);
    }
}
