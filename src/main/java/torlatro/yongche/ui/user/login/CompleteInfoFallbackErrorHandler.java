/*
 * A second error handler for the complete-info screen that does the same thing: it closes the
 * progress dialog, then shows the error through ApiErrorHandler.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CompleteInfoFallbackErrorHandler extends ApiErrorHandler {
    final CompleteInfoActivity activity;

    CompleteInfoFallbackErrorHandler(CompleteInfoActivity completeinfoactivity, Context context) {
        super(context);
        activity = completeinfoactivity;
    }

    @Override
    public void showError(int code, String msg) {
        // The dialog must close here, because a failed request never reaches the success listener
        // that would close it.
        activity.dismissProgress();
        super.showError(code, msg);
    }
}
