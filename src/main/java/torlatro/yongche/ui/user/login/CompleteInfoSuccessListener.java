/*
 * Finishes the complete-info step when the server answers with a User. The progress dialog is
 * closed, the user is recorded as logged in through MyApplication, and then the activity's
 * callbackClass is opened.
 */
package torlatro.yongche.ui.user.login;

import torlatro.yongche.MyApplication;
import torlatro.yongche.model.User;

class CompleteInfoSuccessListener implements com.android.volley.Response.Listener {
    final CompleteInfoActivity activity;

    CompleteInfoSuccessListener(CompleteInfoActivity completeinfoactivity) {
        activity = completeinfoactivity;
    }

    @Override
    public void onResponse(Object obj) {
        User user = (User) obj;
        handleUserInfo(user);
    }

    public void handleUserInfo(User user) {
        activity.dismissProgress();
        // The login is recorded before callbackClass is started, so it is in place before the next
        // screen opens.
        MyApplication.getInstance().onLoginSuccess(user);
        MyApplication.startActivity(activity, activity.callbackClass);

    }
}
