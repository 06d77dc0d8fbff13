/*
 * Dialog button handler that leaves the release screen. It finishes the activity and then starts
 * the driver info screen, using the finished activity as the context.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

import torlatro.yongche.ui.profile.DriverInfoActivity_;

class ReleaseRouteExitListener implements DialogInterface.OnClickListener {

  final ReleaseRouteActivity activity;

  ReleaseRouteExitListener(ReleaseRouteActivity releaseRouteActivity) {

    activity = releaseRouteActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
    DriverInfoActivity_.builder(activity).start();
  }
}
