/*
 * Click handler that opens the plate number editor with request code 2. The editor is prefilled
 * with the plate text currently shown in the activity's driverItemView.
 */
package torlatro.yongche.ui.route;

import android.view.View;

import torlatro.yongche.ui.user.driver.CarPlateNumberActivity_;

class RouteAndCarInfoPlateClickListener implements View.OnClickListener {

  final RouteAndCarInfoActivity activity;

  RouteAndCarInfoPlateClickListener(RouteAndCarInfoActivity routeAndCarInfoActivity) {

    activity = routeAndCarInfoActivity;
  }

  @Override
  public void onClick(View v) {

    CarPlateNumberActivity_.builder(activity).setType(0)
        .setPlateNumber(activity.driverItemView.getValue().getText().toString()).startForResult(2);
  }
}
