package torlatro.yongche.ui.user.setting;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Error handler for the password save request. It dismisses the activity's progress indicator and
 * then lets ApiErrorHandler show the error for the given code and message.
 */
class UserUpdatePasswordErrorListener extends ApiErrorHandler {
    final UserUpdatePasswordActivity activity;

    UserUpdatePasswordErrorListener(UserUpdatePasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        this.activity.dismissProgress();
        super.showError(errorCode, errorMsg);
    }
}
