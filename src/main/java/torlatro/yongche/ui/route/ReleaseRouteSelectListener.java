/*
 * Dialog button handler that makes the chosen User the session's commute. It updates which form
 * fields are visible and then publishes the route.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

import torlatro.yongche.model.User;

class ReleaseRouteSelectListener implements DialogInterface.OnClickListener {

  final ReleaseRouteActivity activity;
  final User route;

  ReleaseRouteSelectListener(ReleaseRouteActivity releaseRouteActivity, User route) {

    activity = releaseRouteActivity;
    this.route = route;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.session.setCommute(route);
    // Visibility is updated before publishing so the form reflects the new commute first.
    activity.updateFieldVisibility();
    activity.publishRoute();
  }
}
