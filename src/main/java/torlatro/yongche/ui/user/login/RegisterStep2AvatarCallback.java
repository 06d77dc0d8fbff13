/*
 * Receives the result of picking an avatar image for registration step two. A failed pick shows a
 * retry toast. A picked file is decoded, cut into a circle sized to the avatar view and shown
 * there, and its path is kept on the activity.
 */
package torlatro.yongche.ui.user.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.util.ImagePicker;

class RegisterStep2AvatarCallback extends ImagePicker {
	final RegisterStep2Activity activity;

	RegisterStep2AvatarCallback(RegisterStep2Activity activity,
			Activity activity2) {
		super(activity2);
		this.activity = activity;
	}

	@Override
	public void onPickFailed() {
		activity.showToast2("选择图片失败了，请重新选择!");
	}

	@Override
	public void onImagePicked(File file) {
		Bitmap bitmap = BitmapFactory.decodeFile(file
				.getAbsolutePath());
		bitmap = CircleNetWorkImageView.makeCircleBitmap(
				bitmap, activity.avatarView);
		activity.avatarView.setImageBitmap(bitmap);
		// The path is stored only after the view has been updated, so imagePath keeps its previous
		// value if decoding or display throws first.
		activity.imagePath = file.getPath();
	}

}
