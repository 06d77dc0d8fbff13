/*
 * Click handler that forwards any view click to the activity's pickPlate method, whichever view
 * was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteTimeClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteTimeClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.pickPlate();
  }
}
