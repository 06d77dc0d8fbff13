/*
 * Handles a pick from the settings list dialog by index. Item 0 opens the logout dialog, item 1
 * opens the sound dialog, and any other index does nothing.
 */
package torlatro.yongche.ui.user.setting;

import android.content.DialogInterface;

class SettingChoiceListener
        implements DialogInterface.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    SettingChoiceListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        if (which != 0) {
            if (which == 1) {
                this.activity.showSoundDialog();
            }
        } else {
            this.activity.showLogoutDialog();
        }
    }
}
