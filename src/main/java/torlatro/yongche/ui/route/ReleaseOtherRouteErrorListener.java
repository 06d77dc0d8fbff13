/*
 * Error handler for the release screen's requests: it hides the progress indicator, then lets the
 * base handler report the code and message.
 */
package torlatro.yongche.ui.route;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ReleaseOtherRouteErrorListener extends ApiErrorHandler {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteErrorListener(final ReleaseOtherRouteActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(final int code, final String message) {
        activity.dismissProgress();
        super.showError(code, message);
    }
}
