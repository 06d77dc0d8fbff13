package torlatro.yongche.ui.user.login;

import torlatro.yongche.MyApplication;
import torlatro.yongche.model.User;

class LoginSuccessListener implements com.android.volley.Response.Listener {
    final LoginActivity activity;

    LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        User user = (User) obj;
        handleLoginResult(user);
    }

    /**
     * A user the server marks need_complete_info is sent to complete their info. Otherwise the
     * login is recorded and callbackClass is opened.
     */
    public void handleLoginResult(User user) {
        activity.dismissProgress();

        if (user.isNewUser()) {
            activity.openCompleteInfo(user);
        } else {
            MyApplication.getInstance().onLoginSuccess(user);
            MyApplication.startActivity(activity, activity.callbackClass);
        }
    }
}
