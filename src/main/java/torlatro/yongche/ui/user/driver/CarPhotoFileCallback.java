/*
 * Receives image-picking results for CarPhotoActivity. A failure shows a fixed toast. A picked
 * file is uploaded for the slot in currentPhotoIndex and then shown as a rounded preview in that
 * slot.
 */
package torlatro.yongche.ui.user.driver;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.ImagePicker;

class CarPhotoFileCallback extends ImagePicker {

    final CarPhotoActivity activity;

    CarPhotoFileCallback(CarPhotoActivity carPhotoActivity,
            Activity paramActivity) {
        super(paramActivity);
        this.activity = carPhotoActivity;
    }

    @Override
    public void onPickFailed() {
        activity.showToast2("选择图片失败了，请重新选择!");
    }

    @Override
    public void onImagePicked(File paramFile) {
        String path = paramFile.getPath();
        // The upload starts before the preview is set. Index 0 fills frontPhoto and index 1 fills
        // sidePhoto, and any other index uploads with no preview.
        activity.uploadPhoto(activity.currentPhotoIndex, path);
        if (activity.currentPhotoIndex == 0) {
            // The corner radius is 3dp rounded to pixels. At density 2.0, 3*2+0.5 = 6.5, which
            // truncates to 6. The file is decoded at full size.
            activity.frontPhoto.setImageDrawable(new RoundedBitmapDrawable(
                    BitmapFactory.decodeFile(path), (int)(3.0F * activity
                            .getResources().getDisplayMetrics().density + 0.5F),
                    0));
            activity.setCarPhotoState(false,
                    View.GONE);
        } else if (activity.currentPhotoIndex == 1) {
            activity.sidePhoto.setImageDrawable(new RoundedBitmapDrawable(
                    BitmapFactory.decodeFile(path), (int)(3.0F * activity
                            .getResources().getDisplayMetrics().density + 0.5F),
                    0));
            activity.setPersonCarPhotoState(false,
                    View.GONE);
        }
    }

}
