/*
 * Handles a successful release. It hides progress, logs the new route id, and saves the returned
 * route locally. It records the response's type as the current-route preference. Then it returns
 * the session's route to the caller under "51_extra_data" with RESULT_OK and finishes.
 */
package torlatro.yongche.ui.route;

import android.app.Activity;
import android.content.Intent;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.session.RouteSession;
import torlatro.yongche.util.DebugLog;

class ReleaseOtherRouteReleaseSuccessListener implements com.android.volley.Response.Listener<RouteSession> {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteReleaseSuccessListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RouteSession result) {
        activity.dismissProgress();
        DebugLog.info("发布成功:" + result.getRoute().getId());
        activity.saveRouteLocally(result.getRoute());
        // The stored value is the response's type, not the route id.
        UserPreferences.setCurrentRoute(result.getType());
        Intent intent = new Intent();
        // This extra is read from the activity's session after saveRouteLocally has run.
        intent.putExtra("51_extra_data", activity.session.getRoute());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
