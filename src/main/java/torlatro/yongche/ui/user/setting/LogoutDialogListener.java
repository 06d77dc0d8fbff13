/*
 * Logout dialog handler that dismisses the dialog and shows a progress message. When the user is
 * logged in, it queues a logout request whose success and error listeners reach the activity
 * through this object. When the user is not logged in, it only hides the progress again.
 */
package torlatro.yongche.ui.user.setting;

import android.content.DialogInterface;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.i.net.VolleyManager;

class LogoutDialogListener
        implements DialogInterface.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    LogoutDialogListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.showProgressDialog("正在退出...");
        if (!UserPreferences.isLoggedIn()) {
            this.activity.dismissProgress();
        } else {
            // The request is tagged with this listener object when it is added to VolleyManager.
            VolleyManager.addRequestWithTag(UserRequests.buildLogout(new LogoutSuccessListener(this), new LogoutErrorListener(this, this.activity)), this);
        }
    }
}
