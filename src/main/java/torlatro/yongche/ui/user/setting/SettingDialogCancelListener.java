/*
 * Dialog button handler that calls clearCache on the activity whenever it fires, ignoring which
 * dialog and which button triggered it.
 */
package torlatro.yongche.ui.user.setting;

import android.content.DialogInterface;

class SettingDialogCancelListener
        implements DialogInterface.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    SettingDialogCancelListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        this.activity.clearCache();
    }
}
