/*
 * Handles a successful route release. It closes the progress dialog and opens the driver info
 * screen, then records the default route flag and the home and work places in preferences. Finally
 * it saves the commute's car and finishes the activity.
 */
package torlatro.yongche.ui.route;

import com.android.volley.Response;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.ui.profile.DriverInfoActivity_;

class ReleaseRouteResponseListener implements Response.Listener {

  final ReleaseRouteActivity activity;

  ReleaseRouteResponseListener(ReleaseRouteActivity releaseRouteActivity) {

    activity = releaseRouteActivity;
  }

  @Override
  public void onResponse(Object obj) {

    // The response is cast to Schedule without a type check, so a response of any other type
    // throws ClassCastException here.
    handleDriverInfo((Schedule) obj);
  }

  public void handleDriverInfo(Schedule obj) {

    activity.dismissProgress();
    DriverInfoActivity_.builder(activity).start();
    UserPreferences.setDefaultRoute(true);
    UserPreferences.setHomeGeo(activity.session.getHome());
    UserPreferences.setWorkGeo(activity.session.getWork());
    // The car is read from the session's commute, so the commute must already be set, as
    // ReleaseRouteSelectListener does before publishing.
    activity.saveRoute(activity.session.getCommute().getCar());
    activity.finish();
  }

}
