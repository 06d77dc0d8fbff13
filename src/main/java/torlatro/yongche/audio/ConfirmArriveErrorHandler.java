/*
 * Error handler for submitArrival's request: it closes the progress dialog, if one was shown,
 * before the default ApiErrorHandler error display.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

final class ConfirmArriveErrorHandler extends ApiErrorHandler {
    final ProgressDialog dialog;

    ConfirmArriveErrorHandler(Context context, ProgressDialog dialog) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void showError(int code, String json) {
        // dialog is null when submitArrival was called with a context that is not an Activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.showError(code, json);
    }
}
