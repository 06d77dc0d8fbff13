/*
 * Click handler that calls openFeedback on the settings activity for any click; the clicked view
 * is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class SettingNotifyClickListener
        implements View.OnClickListener {
    final UserCenterSettingActivity_ activity;
    SettingNotifyClickListener(UserCenterSettingActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.openFeedback();
    }
}
