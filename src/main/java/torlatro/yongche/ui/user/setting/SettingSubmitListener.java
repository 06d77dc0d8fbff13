/*
 * Success callback for a settings submit request. It ignores the String body, dismisses progress
 * and shows a submitted toast.
 */
package torlatro.yongche.ui.user.setting;

import com.android.volley.Response;

class SettingSubmitListener
        implements Response.Listener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    SettingSubmitListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onResponse(final java.lang.Object response) {
        this.onSubmitSuccess(((String) response));
    }

    public void onSubmitSuccess(String response) {
        this.activity.dismissProgress();
        this.activity.showToast2("提交成功");
    }
}
