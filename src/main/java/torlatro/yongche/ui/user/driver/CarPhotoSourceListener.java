/*
 * Answers the photo-source dialog for CarPhotoActivity: confirm takes a photo and cancel picks one
 * from the gallery. Each path first calls initImagePicker and uses the picker if one then exists.
 * Otherwise it starts a system intent itself, with request code 901 for capture or 902 for pick.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;

class CarPhotoSourceListener implements MessageDialogListener {

    final CarPhotoActivity activity;

    CarPhotoSourceListener(CarPhotoActivity carPhotoActivity) {
        this.activity = carPhotoActivity;
    }

    @Override
    public void onConfirm() {
        activity.initImagePicker();
        if (activity.imagePicker != null) {
            activity.imagePicker.takePhoto();
        } else {
            // The fixed name is the one the picker's capture result reads back.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // With this output file URI the camera app writes the captured image to that file
            // instead of returning only a small thumbnail.
            intent.putExtra(
                    "output",
                    Uri.fromFile(ImagePicker.createImageFile(activity, "capture.jpg")));
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, 901);
        }
    }

    @Override
    public void onCancel() {
        activity.initImagePicker();
        if (activity.imagePicker != null) {
            activity.imagePicker.pickFromGallery();
        } else {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/image");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The pick result comes back under 902, kept distinct from the capture's 901.
            activity.startActivityForResult(intent, 902);
        }
    }

}
