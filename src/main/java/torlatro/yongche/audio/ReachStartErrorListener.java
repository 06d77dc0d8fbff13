/*
 * Failure side of ReachStartCallback's request; it keeps the coordinates of the failed attempt for
 * a retry.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ReachStartErrorListener extends ApiErrorHandler {
    final ReachStartCallback owner;
    final ProgressDialog dialog;
    final double lng;
    final double lat;

    ReachStartErrorListener(
            ReachStartCallback reachStartCallback, Context context,
            ProgressDialog dialog, double lng, double lat) {
        super(context);
        owner = reachStartCallback;
        this.dialog = dialog;
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public void showError(int code, String json) {
        // The dialog is closed first. Code 3039 then shows the dialog from showServerAlert, whose
        // confirm button runs ReachStartRetryListener, and any other code goes to the default
        // ApiErrorHandler display.
        dialog.dismiss();
        if (code == 3039) {
            if (!OrderActions.showServerAlert(code,
                    json, owner.context,
                    new ReachStartRetryListener(this))) {
                super.showError(code, json);
            }
        } else {
            super.showError(code, json);
        }
    }
}
