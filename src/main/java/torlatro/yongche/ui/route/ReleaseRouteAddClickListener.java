/*
 * Click handler that forwards any view click to the activity's textView_endTime method, whichever
 * view was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteAddClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteAddClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.textView_endTime();
  }
}
