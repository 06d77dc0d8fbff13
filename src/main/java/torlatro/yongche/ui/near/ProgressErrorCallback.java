/*
 * API error handler that closes the activity's progress indicator before the standard error
 * display.
 */
package torlatro.yongche.ui.near;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ProgressErrorCallback extends ApiErrorHandler {
    final NearOrderMapPatternActivity activity;

    ProgressErrorCallback(NearOrderMapPatternActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int code, String message) {
        // Closes the progress first so the error is not left behind a spinner.
        this.activity.dismissProgress();
        super.showError(code, message);
    }
}
