/*
 * Handles a failed photo-slot request for CarPhotoActivity while the activity is alive. If carInfo
 * holds a non-empty http link for the slot, the slot state is set to true and the picture is
 * reloaded from that link. Otherwise the state is set to false and the image is cleared. In both
 * cases progress is dismissed and the base handler then reports the error.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.view.View;

import lib.common.text.StringUtil;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.Validator;

class CarPhotoLoadHandler extends ApiErrorHandler {

    final CarPhotoActivity activity;

    /**
     * Type 0 uses frontPhoto, carPic1 and setCarPhotoState. Type 1 uses sidePhoto, carPic2 and
     * setPersonCarPhotoState. Any other value goes straight to dismissing progress and reporting.
     */
    final int type;

    CarPhotoLoadHandler(CarPhotoActivity carPhotoActivity, Context paramContext,
            int type) {
        super(paramContext);
        this.activity = carPhotoActivity;
        this.type = type;
    }

    @Override
    public void showError(int paramInt, String paramString) {
        // A dead activity gets no view changes, no progress dismissal and no error report.
        if (FileUtils.isActivityAlive(activity)) {

            if (this.type == 0) {
                if ((!StringUtil.isEmpty(this.activity.carInfo.getCarPic1()))
                        && (Validator.isHttpLink(this.activity.carInfo.getCarPic1()))) {
                    this.activity.setCarPhotoState(true,
                            View.VISIBLE);
                    this.activity.loadPhoto(this.activity.frontPhoto,
                            this.activity.carInfo.getCarPic1(), this.type);
                } else {
                    this.activity
                            .setCarPhotoState(false,
                                    View.VISIBLE);
                    this.activity.frontPhoto.setImageBitmap(null);
                }
            } else if (this.type == 1) {
                if ((!StringUtil.isEmpty(this.activity.carInfo.getCarPic2()))
                        && (Validator.isHttpLink(this.activity.carInfo.getCarPic2()))) {
                    this.activity.setPersonCarPhotoState(true,
                            View.VISIBLE);
                    this.activity.loadPhoto(this.activity.sidePhoto,
                            this.activity.carInfo.getCarPic2(), this.type);
                } else {
                    this.activity
                            .setPersonCarPhotoState(false,
                                    View.VISIBLE);
                    this.activity.sidePhoto.setImageBitmap(null);
                }
            }
            this.activity.dismissProgress();
            super.showError(paramInt, paramString);
        }
    }

}
