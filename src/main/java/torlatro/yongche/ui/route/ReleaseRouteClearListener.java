/*
 * Dialog button handler that resets the release form. It clears home and work in the session,
 * blanks the end and start addresses, and then refreshes the summary.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

class ReleaseRouteClearListener implements DialogInterface.OnClickListener {

  final ReleaseRouteActivity activity;

  ReleaseRouteClearListener(ReleaseRouteActivity releaseRouteActivity) {

    activity = releaseRouteActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.session.setHome(null);
    activity.session.setWork(null);
    activity.setEndAddress(null);
    activity.setStartAddress(null);
    activity.updateSummary();
  }
}
