/*
 * Error handler for the nick save request. It hides the activity's progress indicator before the
 * ApiErrorHandler base class shows the error for the given code and message.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class UserUpdateNickErrorListener extends ApiErrorHandler {
    final UserUpdateNickActivity activity;

    UserUpdateNickErrorListener(UserUpdateNickActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        this.activity.dismissProgress();
        super.showError(errorCode, errorMsg);
    }
}
