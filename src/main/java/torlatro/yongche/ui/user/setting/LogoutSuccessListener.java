/*
 * Success callback for the logout request. It ignores the String body, dismisses the activity's
 * progress through the LogoutDialogListener parent, and then calls restart on the MyApplication
 * instance.
 */
package torlatro.yongche.ui.user.setting;

import com.android.volley.Response;

import torlatro.yongche.MyApplication;

class LogoutSuccessListener
        implements Response.Listener {
    final torlatro.yongche.ui.user.setting.LogoutDialogListener parent;
    LogoutSuccessListener(LogoutDialogListener value) {
        this.parent = value;
    }

    @Override
    public void onResponse(final java.lang.Object response) {
        this.onLogoutSuccess(((String) response));
    }

    public void onLogoutSuccess(String response) {
        this.parent.activity.dismissProgress();
        MyApplication.getInstance().restart();
    }
}
