/*
 * Failure side of submitPickupArrival's retry request: it closes the progress dialog and then uses
 * the default ApiErrorHandler display, so a second 3039 error brings no new dialog.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

final class PickupArrivalErrorHandler extends ApiErrorHandler {
    final ProgressDialog dialog;

    PickupArrivalErrorHandler(Context context, ProgressDialog dialog) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void showError(int code, String json) {
        dialog.dismiss();
        super.showError(code, json);
    }
}
