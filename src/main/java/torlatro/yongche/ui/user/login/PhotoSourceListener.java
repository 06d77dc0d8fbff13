package torlatro.yongche.ui.user.login;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;

/**
 * Handles the photo source dialog: confirm takes a photo and cancel picks from the album. The
 * picker is prepared first in both cases.
 */
class PhotoSourceListener implements MessageDialogListener {

    final CompleteInfoActivity activity;

    PhotoSourceListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void onConfirm() {
        activity.initImagePicker();
        // The imagePicker is used when present, and the intent below is only the fallback.
        if (activity.imagePicker != null) {
            activity.imagePicker.takePhoto();
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The fixed name is the one the picker's capture result reads back. The result comes back
        // with request code 901.
        File file = ImagePicker.createImageFile(activity, "capture.jpg");
        intent.putExtra("output", Uri.fromFile(file));
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 901);
    }

    @Override public void onCancel() {
        activity.initImagePicker();
        if (activity.imagePicker != null) {
            activity.imagePicker.pickFromGallery();
            return;
        }
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/image");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The album result comes back with request code 902.
        activity.startActivityForResult(intent, 902);
    }

}
