/*
 * Reports a failed request on the second registration screen by closing its progress dialog and
 * then showing the error through ApiErrorHandler.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class RegisterStep2ErrorHandler extends ApiErrorHandler {
    final RegisterStep2Activity activity;

    RegisterStep2ErrorHandler(RegisterStep2Activity registerstep2activity, Context context) {
        super(context);
        activity = registerstep2activity;
    }

    @Override
    public void showError(int code, String msg) {
        // Closed before the error is shown, so the dialog does not stay over the message.
        activity.dismissProgress();
        super.showError(code, msg);
    }
}
