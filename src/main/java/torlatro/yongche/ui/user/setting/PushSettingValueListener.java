/*
 * Copies each selected index straight into the activity's pushSetting field without a range check,
 * so the field keeps the last index chosen.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.view.OnIndexSelectedListener;

class PushSettingValueListener implements OnIndexSelectedListener {
    final PushSettingActivity activity;

    PushSettingValueListener(PushSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        this.activity.pushSetting = index;
    }
}
