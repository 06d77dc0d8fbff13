/*
 * Click handler that forwards any view click to the activity's textView_startTime method,
 * whichever view was clicked.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseRouteRouteClickListener implements View.OnClickListener {

  final ReleaseRouteActivity_ activity;

  ReleaseRouteRouteClickListener(ReleaseRouteActivity_ releaseRouteActivity_) {

    activity = releaseRouteActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.textView_startTime();
  }
}
