/*
 * Click handler that forwards any view click to the activity's onNextClick method, whichever view
 * was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteLocationClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteLocationClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.onNextClick();
  }
}
