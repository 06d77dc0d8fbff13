/*
 * Error handler for the logout request. It reaches the activity through its LogoutDialogListener
 * parent to dismiss progress, then passes the error to the ApiErrorHandler base.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.request.ApiErrorHandler;

class LogoutErrorListener
        extends ApiErrorHandler {
    final torlatro.yongche.ui.user.setting.LogoutDialogListener parent;
    LogoutErrorListener(LogoutDialogListener param0, android.content.Context context) {
        super(context);
        this.parent = param0;
    }

    @Override
    public void showError(int group, String msg) {
        this.parent.activity.dismissProgress();
        super.showError(group, msg);
    }
}
