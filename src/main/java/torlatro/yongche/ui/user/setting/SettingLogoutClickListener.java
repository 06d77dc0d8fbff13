/*
 * Click handler that calls layout_about on the settings activity for any click; the clicked view
 * is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class SettingLogoutClickListener
        implements View.OnClickListener {
    final UserCenterSettingActivity_ activity;
    SettingLogoutClickListener(UserCenterSettingActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.layout_about();
    }
}
