/*
 * Runnable posted to the main thread that hands a loaded route list to RouteListActivity_'s
 * superSetRouteList, which fills the adapter.
 */
package torlatro.yongche.ui.route;

import java.util.List;

class RouteListLoadRunnable implements Runnable {

  final RouteListActivity_ activity;
  final List routes;


  RouteListLoadRunnable(RouteListActivity_ routeListActivity_, List routes) {

    activity = routeListActivity_;
    this.routes = routes;
  }

  @Override
  public void run() {

    activity.superSetRouteList(routes);
  }
}
