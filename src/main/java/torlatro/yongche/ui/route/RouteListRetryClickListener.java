/*
 * Click handler on loadingView that asks the activity to retry the route list load through
 * onLoadError.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class RouteListRetryClickListener implements View.OnClickListener {

  final RouteListActivity_ activity;

  RouteListRetryClickListener(RouteListActivity_ routeListActivity_) {

    activity = routeListActivity_;
  }

  @Override
  public void onClick(View v) {
    activity.onLoadError();
  }
}
