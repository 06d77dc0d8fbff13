/*
 * Dialog button handler that saves the activity's soundEnabled value through
 * AppConfig2.setNotifyMessage. It then starts HomeActivity_ with fixed flags and withOnExit(true),
 * and finishes the settings activity.
 */
package torlatro.yongche.ui.user.setting;

import android.content.DialogInterface;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.home.HomeActivityBuilder;
import torlatro.yongche.ui.home.HomeActivity_;

class LogoutConfirmListener
        implements DialogInterface.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    LogoutConfirmListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        AppConfig2.setNotifyMessage(this.activity.soundEnabled);
        ((HomeActivityBuilder) HomeActivity_.createIntentBuilder(this.activity).flags(335544320)).withOnExit(true).start();
        // Finishing after the start call closes this settings screen once the home screen has been
        // requested.
        this.activity.finish();
    }
}
