package torlatro.yongche.ui.user.setting;

import android.view.View;

/**
 * Forwards any click to openPushSetting; the clicked view is ignored.
 */
class DriverSettingSecondClickListener implements View.OnClickListener {
    final DriverSettingActivity_ activity;

    DriverSettingSecondClickListener(DriverSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openPushSetting();
    }
}
