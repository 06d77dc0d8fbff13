package torlatro.yongche.ui.user.setting;

import android.view.View;

/**
 * Forwards any click to openOrderNotify; the clicked view is ignored.
 */
class DriverSettingFirstClickListener implements View.OnClickListener {
    final DriverSettingActivity_ activity;

    DriverSettingFirstClickListener(DriverSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openOrderNotify();
    }
}
