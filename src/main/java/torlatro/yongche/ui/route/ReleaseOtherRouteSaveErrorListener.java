/*
 * Error handler for the release screen's save or delete request: it hides progress, then lets the
 * base handler report the code and message.
 */
package torlatro.yongche.ui.route;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ReleaseOtherRouteSaveErrorListener extends ApiErrorHandler {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteSaveErrorListener(final ReleaseOtherRouteActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(final int code, final String message) {
        activity.dismissProgress();
        super.showError(code, message);
    }
}
