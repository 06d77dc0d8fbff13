/*
 * Click handler that opens the car brand picker in brand mode with request code 1. The plate
 * picker uses request code 2, so the two results can be told apart when they return.
 */
package torlatro.yongche.ui.route;

import android.view.View;

import torlatro.yongche.ui.user.driver.CarBrandActivity;
import torlatro.yongche.ui.user.driver.CarBrandActivity_;

class RouteAndCarInfoBrandClickListener implements View.OnClickListener {

  final RouteAndCarInfoActivity activity;

  RouteAndCarInfoBrandClickListener(RouteAndCarInfoActivity routeAndCarInfoActivity) {

    activity = routeAndCarInfoActivity;
  }

  @Override
  public void onClick(View v) {
    CarBrandActivity_.intentFor(activity).setType(CarBrandActivity.TYPE_BRAND).startForResult(1);
  }
}
