/*
 * Receives the image picker's result for the complete-info screen. A picked file is decoded, cut
 * into a circle for the activity's avatar view and shown there, and its path is kept in imagePath.
 * A failed pick shows a toast asking the user to choose again.
 */
package torlatro.yongche.ui.user.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import torlatro.yongche.util.ImagePicker;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

class CompleteInfoPhotoCallback extends ImagePicker {

    final CompleteInfoActivity activity;

    CompleteInfoPhotoCallback(CompleteInfoActivity completeinfoactivity, Activity activity1) {
        super(activity1);
        activity = completeinfoactivity;
    }

    @Override
    public void onImagePicked(File photo) {
        Bitmap bitmap = CircleNetWorkImageView.makeCircleBitmap(BitmapFactory.decodeFile(photo.getAbsolutePath()), activity.avatarView);
        activity.avatarView.setImageBitmap(bitmap);
        // Set only on success. onPickFailed leaves imagePath as it was.
        activity.imagePath = photo.getPath();
    }

    @Override
    public void onPickFailed() {
        activity.showToast2("选择图片失败了，请重新选择!");
    }
}
