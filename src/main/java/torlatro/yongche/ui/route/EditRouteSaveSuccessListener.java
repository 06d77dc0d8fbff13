package torlatro.yongche.ui.route;

import android.app.Activity;
import android.content.Intent;

import torlatro.yongche.config.UserPreferences;

/**
 * Closes the edit screen after a successful save, storing the route's home and work first so the
 * caller sees them.
 */
class EditRouteSaveSuccessListener implements com.android.volley.Response.Listener<Void> {
    final EditCommuteRouteActivity activity;

    EditRouteSaveSuccessListener(final EditCommuteRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Void o) {
        activity.dismissProgress();
        activity.showToast2("编辑成功");

        UserPreferences.setHomeGeo(activity.session.getHome());
        UserPreferences.setWorkGeo(activity.session.getWork());

        Intent intent = new Intent();
        intent.putExtra("51_extra_data", activity.session);
        // The caller reads the edited route from the "51_extra_data" extra together with
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
