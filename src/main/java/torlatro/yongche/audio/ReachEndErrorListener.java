/*
 * Failure side of ReachEndCallback's request; it keeps the coordinates of the failed attempt for a
 * retry.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ReachEndErrorListener extends ApiErrorHandler {
    final ReachEndCallback owner;
    final ProgressDialog dialog;
    final double lng;
    final double lat;

    ReachEndErrorListener(ReachEndCallback owner, Context context,
                                 ProgressDialog dialog, double lng, double lat) {
        super(context);
        this.owner = owner;
        this.dialog = dialog;
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public void showError(int code, String json) {
        // The dialog is dismissed before either branch runs, so the progress dialog is never left
        // open behind an error display.
        dialog.dismiss();
        // Code 3039 replaces the default error display with the dialog from showServerAlert, whose
        // confirm button runs ReachEndRetryListener. Any other code is shown by ApiErrorHandler.
        if (code == 3039) {
            if (!OrderActions.showServerAlert(code, json, owner.context,
                    new ReachEndRetryListener(this))) {
                super.showError(code, json);
            }
        } else {
            super.showError(code, json);
        }
    }
}
