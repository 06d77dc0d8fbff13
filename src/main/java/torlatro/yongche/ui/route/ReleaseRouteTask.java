/*
 * Task for the background executor that runs the activity's onPublishRoute for one car.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.model.Car;

class ReleaseRouteTask extends org.androidannotations.api.BackgroundExecutor.Task {

  final ReleaseRouteActivity_ activity_;

  final Car driverRoute;



  ReleaseRouteTask(ReleaseRouteActivity_ releaseRouteActivity_, String s,
      int i, String s2, Car driverRoute) {
    super(s, i, s2);

    activity_ = releaseRouteActivity_;
    this.driverRoute = driverRoute;
  }

  @Override
  public void execute() {
    try {
      activity_.onPublishRoute(driverRoute);
    }
    catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
