/*
 * Success listener for the password save request. It hides the progress indicator, shows a
 * save-success toast and finishes the activity; the response text is not used.
 */
package torlatro.yongche.ui.user.setting;

class UserUpdatePasswordCallback implements com.android.volley.Response.Listener {
    final UserUpdatePasswordActivity activity;

    UserUpdatePasswordCallback(UserUpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        onSaveSuccess((String)response);
    }

    public void onSaveSuccess(String response) {
        this.activity.dismissProgress();
        this.activity.showToast2("保存成功");
        this.activity.finish();
    }
}
