package torlatro.yongche.ui.user.driver;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.Validator;

class DriverVerifyImageErrorCallback extends ApiErrorHandler {

    final DriverVerifyActivity activity;
    final int index;

    DriverVerifyImageErrorCallback(DriverVerifyActivity activity, Context c, int index) {
        super(c);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void showError(int tag, String msg) {

        // Once the activity is gone nothing happens, not even the error message.
        if (FileUtils.isActivityAlive(activity)) {

            // on upload failure, fall back to the previously saved photo if it is a valid link
            if (index == 0) {
                // If StringUtil.isEmpty holds for the saved driver license photo, or it is not an http link,
                // the view is cleared. Otherwise the photo is reloaded from that link.
                if (lib.common.text.StringUtil.isEmpty(activity.driverInfo.getLicensePic())
                        || !Validator.isHttpLink(activity.driverInfo.getLicensePic())) {

                    activity.updateDriverLicenseView(false, 0);
                    activity.driverLicenseView.setImageBitmap(null);
                } else {

                    activity.updateDriverLicenseView(true, 0);
                    activity.loadImage(activity.driverLicenseView,
                            activity.driverInfo.getLicensePic(), index);
                }
            } else if (index == 1) {
                // The vehicle license photo gets the same fallback, with the same two checks.
                if (lib.common.text.StringUtil.isEmpty(activity.driverInfo.getCertPic())
                        || !Validator.isHttpLink(activity.driverInfo.getCertPic())) {

                    activity.updateVehicleLicenseView(false, 0);
                    activity.vehicleLicenseView.setImageBitmap(null);

                } else {
                    activity.updateVehicleLicenseView(true, 0);
                    activity.loadImage(activity.vehicleLicenseView,
                            activity.driverInfo.getCertPic(), index);
                }
            }

            // Progress is dismissed before the base handler shows the error.
            activity.dismissProgress();
            super.showError(tag, msg);
        }
    }
}
