/*
 * Stores each selected index directly in the activity's pushSetting field without a range check,
 * so that field holds the last index chosen.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.view.OnIndexSelectedListener;

class DriverSettingValueListener implements OnIndexSelectedListener {
    final DriverSettingActivity activity;

    DriverSettingValueListener(DriverSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        this.activity.pushSetting = index;
    }
}
