/*
 * Click handler that calls openMarketRating on the settings activity for any click; the clicked
 * view is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class SettingPasswordClickListener
        implements View.OnClickListener {
    final UserCenterSettingActivity_ activity;
    SettingPasswordClickListener(UserCenterSettingActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.openMarketRating();
    }
}
