/*
 * Reports a failed password reset by closing the progress dialog and then letting ApiErrorHandler
 * show the code and message.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ResetPasswordStep2ErrorHandler extends ApiErrorHandler {
    final ResetPasswordStep2Activity activity;

    ResetPasswordStep2ErrorHandler(ResetPasswordStep2Activity resetpasswordstep2activity, Context context) {
        super(context);
        activity = resetpasswordstep2activity;
    }

    @Override
    public void showError(int code, String msg) {
        // Dismissed first so the dialog does not cover the error.
        activity.dismissProgress();
        super.showError(code, msg);
    }
}
