/*
 * Error handler for a release request. It logs the code and hides progress. For code 4004 only, it
 * also resets the current-route preference to 0 and finishes the screen.
 */
package torlatro.yongche.ui.route;

import android.content.Context;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.util.DebugLog;

class ReleaseOtherRouteReleaseErrorListener extends ApiErrorHandler {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteReleaseErrorListener(final ReleaseOtherRouteActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(final int code, final String message) {
        DebugLog.info("code:" + code);
        activity.dismissProgress();
        // The base handler still runs after this branch, so the error is reported in every case,
        // 4004 included.
        if (code == 4004) {
            UserPreferences.setCurrentRoute(0);
            activity.finish();
        }
        super.showError(code, message);
    }
}
