/*
 * A second error handler for the same screen with the same steps: it dismisses the progress
 * dialog, then lets ApiErrorHandler display the error.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class RegisterStep2SecondaryErrorHandler extends ApiErrorHandler {
    final RegisterStep2Activity activity;

    RegisterStep2SecondaryErrorHandler(RegisterStep2Activity registerstep2activity, Context context) {
        super(context);
        activity = registerstep2activity;
    }

    @Override
    public void showError(int code, String msg) {
        // Needed because a failed request never reaches a success listener that would close the
        // dialog.
        activity.dismissProgress();
        super.showError(code, msg);
    }
}
