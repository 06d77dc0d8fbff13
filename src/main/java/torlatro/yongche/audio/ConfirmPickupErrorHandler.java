/*
 * Failure side of ConfirmPickupCallback's request: it closes the progress dialog, then falls back
 * to the default ApiErrorHandler display. Neither the status event nor the completion callback
 * fires on this path.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

final class ConfirmPickupErrorHandler extends ApiErrorHandler {
    final ConfirmPickupCallback owner;
    final ProgressDialog dialog;

    ConfirmPickupErrorHandler(ConfirmPickupCallback owner, Context context,
                                     ProgressDialog dialog) {
        super(context);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void showError(int code, String json) {
        dialog.dismiss();
        super.showError(code, json);
    }
}
