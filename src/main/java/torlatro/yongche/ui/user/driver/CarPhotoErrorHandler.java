/*
 * Handles an API error for CarPhotoActivity by first hiding the activity's progress indicator and
 * then letting the base ApiErrorHandler report the error, so the progress display does not stay up
 * after a failed request.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CarPhotoErrorHandler extends ApiErrorHandler {

    final CarPhotoActivity activity;

    CarPhotoErrorHandler(CarPhotoActivity carPhotoActivity, Context paramContext) {
        super(paramContext);
        this.activity = carPhotoActivity;
    }

    @Override
    public void showError(int paramInt, String paramString) {
        this.activity.dismissProgress();
        super.showError(paramInt, paramString);
    }

}
