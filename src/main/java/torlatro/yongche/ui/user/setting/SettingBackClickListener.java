/*
 * Click handler that calls openPushSettings on the settings activity for any click; the clicked
 * view is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class SettingBackClickListener
        implements View.OnClickListener {
    final UserCenterSettingActivity_ activity;
    SettingBackClickListener(UserCenterSettingActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.openPushSettings();
    }
}
