/*
 * Handles a successful code check, which carries no data (Void), by closing the progress dialog
 * and moving on to the second step.
 */
package torlatro.yongche.ui.user.login;

class ResetPasswordStep1SuccessListener implements com.android.volley.Response.Listener {
    final ResetPasswordStep1Activity activity;

    ResetPasswordStep1SuccessListener(ResetPasswordStep1Activity resetpasswordstep1activity) {
        activity = resetpasswordstep1activity;
    }

    @Override
    public void onResponse(Object obj) {
        Void void1 = (Void) obj;
        handleSuccess(void1);
    }

    public void handleSuccess(Void void1) {
        activity.dismissProgress();
        // goToStep2 reads the phone number and code from the form as it is now.
        activity.goToStep2();
    }
}
