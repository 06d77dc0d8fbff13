/*
 * Writes the index into UserPreferences on every selection and sends nothing itself, so the server
 * sees only what onStop finds changed.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.view.OnIndexSelectedListener;

/**
 * Stores the picked push quantity at once; DriverPushSettingActivity.onStop compares it with the
 * saved value and sends it.
 */
class PushSettingChangedListener implements OnIndexSelectedListener {
    final DriverPushSettingActivity activity;

    PushSettingChangedListener(DriverPushSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        UserPreferences.setPushSetting(index);
    }
}
