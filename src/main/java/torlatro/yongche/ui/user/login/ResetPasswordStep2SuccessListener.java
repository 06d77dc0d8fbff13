/*
 * Finishes the password reset once the server accepts it. The response carries no data, so the
 * listener closes the progress dialog and opens the activity's callbackClass.
 */
package torlatro.yongche.ui.user.login;

import torlatro.yongche.MyApplication;

class ResetPasswordStep2SuccessListener implements com.android.volley.Response.Listener {
    final ResetPasswordStep2Activity activity;

    ResetPasswordStep2SuccessListener(ResetPasswordStep2Activity resetpasswordstep2activity) {
        activity = resetpasswordstep2activity;
    }

    @Override
    public void onResponse(Object obj) {
        Void void1 = (Void) obj;
        handleSuccess(void1);
    }

    public void handleSuccess(Void void1) {
        activity.dismissProgress();
        // Opens callbackClass, which was carried through both reset steps from step one.
        MyApplication.startActivity(activity, activity.callbackClass);
    }
}
