/*
 * Reports a failed request for the complete-info screen by closing the activity's progress dialog
 * and then letting ApiErrorHandler show the error as usual.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CompleteInfoErrorHandler extends ApiErrorHandler {
    final CompleteInfoActivity activity;

    CompleteInfoErrorHandler(CompleteInfoActivity completeinfoactivity, Context context) {
        super(context);
        activity = completeinfoactivity;
    }

    @Override
    public void showError(int code, String msg) {
        // Dismissed first so that the progress dialog is not left open behind the error.
        activity.dismissProgress();
        super.showError(code, msg);
    }

}
