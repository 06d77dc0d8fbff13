/*
 * Reports a failed code check in step one by closing the progress dialog first and then letting
 * ApiErrorHandler show the error.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ResetPasswordStep1ErrorHandler extends ApiErrorHandler {
    final ResetPasswordStep1Activity activity;

    ResetPasswordStep1ErrorHandler(ResetPasswordStep1Activity resetpasswordstep1activity, Context context) {
        super(context);
        activity = resetpasswordstep1activity;
    }

    @Override
    public void showError(int code, String msg) {
        // Without this, a failed request would leave the progress dialog open, since only the
        // success listener closes it otherwise.
        activity.dismissProgress();
        super.showError(code, msg);
    }
}
