/*
 * Answers the avatar source dialog: confirm takes a camera photo and cancel picks from the
 * gallery. Each path first calls ensureImageCropper and then uses the activity's imageCropper when
 * one exists. Otherwise the path fires the system camera or picker intent itself, with its own
 * request code, so the activity's result handling has to cover both routes.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;

class AvatarSourceChooser
        implements MessageDialogListener {
    final torlatro.yongche.ui.user.setting.UserAvatarActivity activity;
    AvatarSourceChooser(UserAvatarActivity value) {
        this.activity = value;
    }

    @Override
    public void onConfirm() {
        // This must run before the null check because imageCropper is read immediately afterwards;
        // when it stays null, the fallback intent below is used.
        this.activity.ensureImageCropper();
        if (this.activity.imageCropper != null) {
            this.activity.imageCropper.takePhoto();
        } else {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The fixed name is the one the cropper's capture result reads back.
            intent.putExtra("output", Uri.fromFile(ImagePicker.createImageFile(this.activity, "capture.jpg")));
            intent.putExtra("return-data", true);
            // Request codes 901 (camera) and 902 (gallery) tell the two results apart in
            // onActivityResult.
            this.activity.startActivityForResult(intent, 901);
        }
    }

    @Override
    public void onCancel() {
        this.activity.ensureImageCropper();
        if (this.activity.imageCropper != null) {
            this.activity.imageCropper.pickFromGallery();
        } else {
            // The gallery fallback sends a PICK intent over external image media and tags the
            // result with request code 902.
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/image");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.activity.startActivityForResult(intent, 902);
        }
    }
}
