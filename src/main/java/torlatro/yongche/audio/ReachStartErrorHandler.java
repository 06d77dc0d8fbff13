/*
 * Error handler for submitPickupStart's retry request: it closes the progress dialog, then uses
 * the default ApiErrorHandler display with no special handling for 3039.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

final class ReachStartErrorHandler extends ApiErrorHandler {
    final ProgressDialog dialog;

    ReachStartErrorHandler(Context context, ProgressDialog dialog) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void showError(int code, String json) {
        dialog.dismiss();
        super.showError(code, json);
    }
}
