/*
 * Handles an upload reply for CarPhotoActivity by hiding progress, setting carInfo's
 * picture-verify flag to 1, refreshing the UI and saving the car info, in that order.
 */
package torlatro.yongche.ui.user.driver;

import com.android.volley.Response;

class CarPhotoUploadListener implements Response.Listener {

    final CarPhotoActivity activity;

    CarPhotoUploadListener(CarPhotoActivity carPhotoActivity) {
        this.activity = carPhotoActivity;
    }

    public void handleResult(Integer paramInteger) {
        this.activity.dismissProgress();

        activity.carInfo.setCarPicVerify(1);

        this.activity.refreshUi();

        this.activity.saveCarInfo();

    }

    @Override
    public void onResponse(Object arg0) {
        // The reply must be an Integer, or this cast throws ClassCastException.
        handleResult((Integer)arg0);
    }

}
