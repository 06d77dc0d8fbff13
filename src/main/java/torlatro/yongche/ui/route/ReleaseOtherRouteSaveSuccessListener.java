/*
 * Handles a successful delete-style save. It removes the route's row by id, raises the
 * current-route preference by one, and returns the route with result code 101 before finishing.
 */
package torlatro.yongche.ui.route;

import android.content.Intent;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.RouteTable;

class ReleaseOtherRouteSaveSuccessListener implements com.android.volley.Response.Listener<Void> {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteSaveSuccessListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Void o) {
        activity.dismissProgress();
        RouteTable.deleteRoute(activity, activity.session.getRoute().getId());
        // For example, a stored value of 2 becomes 3.
        UserPreferences.setCurrentRoute(UserPreferences.getCurrentRoute() + 1);

        final Intent intent = new Intent();
        intent.putExtra("51_extra_data", activity.session.getRoute());
        // 101 differs from RESULT_OK (-1), so the caller's onActivityResult can tell this outcome
        // apart from an edit or release.
        activity.setResult(101, intent);
        activity.finish();
    }
}
