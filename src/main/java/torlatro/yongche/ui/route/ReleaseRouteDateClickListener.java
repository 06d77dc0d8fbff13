/*
 * Click handler that forwards any view click to the activity's pickEndLocation method, whichever
 * view was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteDateClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteDateClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.pickEndLocation();
  }
}
