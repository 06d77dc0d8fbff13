/*
 * Error handler for the user center load. Its showError body is empty, so errors reach neither the
 * held activity nor the base showError.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.request.ApiErrorHandler;

class UserCenterErrorListener
        extends ApiErrorHandler {
    final torlatro.yongche.ui.user.setting.UserCenterActivity activity;
    UserCenterErrorListener(UserCenterActivity param0, android.content.Context context) {
        super(context);
        this.activity = param0;
    }

    @Override
    public void showError(int group, String msg) {
    }
}
