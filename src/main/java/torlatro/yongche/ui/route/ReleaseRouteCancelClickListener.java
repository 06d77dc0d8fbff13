/*
 * Click handler that forwards any view click to the activity's pickStartLocation method, whichever
 * view was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteCancelClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteCancelClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.pickStartLocation();
  }
}
