/*
 * Takes the server reply for a photo slot of CarPhotoActivity and casts it to ContactInfo. For
 * slot 0 or 1 it copies the reply's number into a path field and its name and note into carInfo.
 * It then updates the submit button and hides progress.
 */
package torlatro.yongche.ui.user.driver;

import com.android.volley.Response;

import torlatro.yongche.f.bank.ContactInfo;
import torlatro.yongche.util.FileUtils;

class CarPhotoInfoListener implements Response.Listener {

    final CarPhotoActivity activity;

    final int type;

    CarPhotoInfoListener(CarPhotoActivity carPhotoActivity, int index) {
        this.activity = carPhotoActivity;
        this.type = index;
    }

    @Override
    public void onResponse(Object arg0) {
        // Once the activity is no longer alive the reply is dropped entirely, and progress is not
        // dismissed either.
        if (FileUtils.isActivityAlive(activity)) {

            ContactInfo info = (ContactInfo)arg0;
            if (this.type == 0) {
                activity.personPhotoPath = info.getNumber();

                activity.carInfo.setCarPic1(info.getName());
                activity.carInfo.setCarPicSide(info.getNote());
                activity.updateSubmitButton();

            }
            else if (this.type == 1) {
                activity.carPhotoPath = info.getNumber();

                activity.carInfo.setCarPic2(info.getName());
                activity.carInfo.setCarPicBack(info.getNote());
                activity.updateSubmitButton();

            }
            activity.dismissProgress();
        }
    }

}
