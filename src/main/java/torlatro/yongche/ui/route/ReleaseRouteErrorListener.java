/*
 * Error handler for the route release request. It closes the activity's progress dialog and then
 * lets the base handler report the error.
 */
package torlatro.yongche.ui.route;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ReleaseRouteErrorListener extends ApiErrorHandler {

  final ReleaseRouteActivity activity;

  ReleaseRouteErrorListener(ReleaseRouteActivity releaseRouteActivity, Context context) {
    super(context);
    this.activity = releaseRouteActivity;
  }

  @Override
  public void showError(int errorCode, String msg) {

    // Dismissing comes first so the progress dialog does not stay open over the reported error.
    activity.dismissProgress();
    super.showError(errorCode, msg);
  }

}
