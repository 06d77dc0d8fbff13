/*
 * Update-check callback for the settings screen. It clears the activity's updateChecking flag and
 * dismisses progress, then acts on the status. Status 0 shows the update dialog, but only with a
 * non-null advert; status 1 shows an up-to-date toast and status 2 a network toast. Any other
 * status shows nothing.
 */
package torlatro.yongche.ui.user.setting;

import android.widget.Toast;

import torlatro.yongche.util.UpdateListener;
import torlatro.yongche.util.UpdateManager;

class VersionCheckListener
        implements UpdateListener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    VersionCheckListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onUpdate(int status, torlatro.yongche.model.Advert advert) {
        this.activity.updateChecking = false;
        this.activity.dismissProgress();
        switch (status) {
            case 0:
                if (advert != null) {
                    UpdateManager.showUpdateDialog(this.activity, advert);
                }
                break;
            case 1:
                Toast.makeText(this.activity, "您当前已是最新版本", 0).show();
                break;
            case 2:
                Toast.makeText(this.activity, "网络不给力呦，请稍后再试!", 0).show();
                break;
            default:
                break;
        }
    }
}
