/*
 * Error handler for a route-edit request: it hides the activity's progress indicator and then lets
 * the base handler report the code and message.
 */
package torlatro.yongche.ui.route;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class EditRouteSaveErrorListener extends ApiErrorHandler {
    final EditCommuteRouteActivity activity;

    EditRouteSaveErrorListener(final EditCommuteRouteActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(final int code, final String message) {
        // Progress is dismissed first so the indicator does not stay on screen behind the error.
        activity.dismissProgress();
        super.showError(code, message);
    }
}
