/*
 * Handles a successful route edit. It hides progress, shows a toast, writes the session's route to
 * the local RouteTable, and returns that route to the caller under "51_extra_data" with RESULT_OK
 * before finishing.
 */
package torlatro.yongche.ui.route;

import android.app.Activity;
import android.content.Intent;

import torlatro.yongche.database.RouteTable;

class ReleaseOtherRouteEditSuccessListener implements com.android.volley.Response.Listener<Void> {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteEditSuccessListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Void o) {
        activity.dismissProgress();
        activity.showToast2("编辑成功");
        // The local table is updated before finishing, so the caller's list matches the server.
        RouteTable.updateRoute(activity, activity.session.getRoute());

        final Intent intent = new Intent();
        intent.putExtra("51_extra_data", activity.session.getRoute());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
