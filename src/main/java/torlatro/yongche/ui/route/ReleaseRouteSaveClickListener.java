/*
 * Click handler that forwards any view click to the activity's pickCarBrand method, whichever view
 * was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteSaveClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteSaveClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.pickCarBrand();
  }
}
