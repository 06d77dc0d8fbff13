package torlatro.yongche.ui.user.setting;

import android.view.View;

/**
 * Forwards any click to openReduceOrder; the clicked view is ignored.
 */
class DriverSettingThirdClickListener implements View.OnClickListener {
    final DriverSettingActivity_ activity;

    DriverSettingThirdClickListener(DriverSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openReduceOrder();
    }
}
