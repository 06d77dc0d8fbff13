/*
 * Click handler that calls togglePushSetting on the activity on every click; the clicked view is
 * not examined.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class UserSettingWhetherPushClickListener implements View.OnClickListener {
    final UserSettingWhetherPushActivity_ activity;

    UserSettingWhetherPushClickListener(UserSettingWhetherPushActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.togglePushSetting();
    }
}
