/*
 * Click handler that calls openWhetherPush on the settings activity for any click; the clicked
 * view is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class SettingSaveClickListener
        implements View.OnClickListener {
    final UserCenterSettingActivity_ activity;
    SettingSaveClickListener(UserCenterSettingActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.openWhetherPush();
    }
}
