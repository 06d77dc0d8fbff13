/*
 * Error handler for the route list request. It closes the progress dialog and shows loadingView,
 * whose click retries, and then lets the base handler report the error.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

class RouteListErrorListener extends ApiErrorHandler {

  final RouteListActivity activity;

  RouteListErrorListener(RouteListActivity routeListActivity, Context context) {
    super(context);
    this.activity = routeListActivity;
  }

  @Override
  public void showError(int errorCode, String msg) {

    activity.dismissProgress();
    activity.loadingView.setVisibility(View.VISIBLE);
    super.showError(errorCode, msg);
  }


}
