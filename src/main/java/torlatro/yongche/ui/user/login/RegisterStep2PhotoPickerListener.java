package torlatro.yongche.ui.user.login;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;

class RegisterStep2PhotoPickerListener implements
		MessageDialogListener {

	final RegisterStep2Activity activity;

	RegisterStep2PhotoPickerListener(
			RegisterStep2Activity activity) {
		this.activity = activity;
	}

	/**
	 * Confirm means camera and cancel means gallery; the picker is prepared first in both cases.
	 */
	@Override
	public void onConfirm() {
		activity.initImagePicker();
		if (activity.imagePicker != null) {
			activity.imagePicker.takePhoto();
		} else {
			// Without an imagePicker, the camera writes to capture.jpg, the name the picker's capture
			// result reads back, and the result returns to the activity under 901.
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(
					MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(ImagePicker
							.createImageFile(activity,
									"capture.jpg")));
			intent.putExtra("return-data", true);
			activity.startActivityForResult(intent,
					901);
		}
	}

	@Override
	public void onCancel() {
		activity.initImagePicker();
		if (activity.imagePicker != null) {
			activity.imagePicker.pickFromGallery();
		} else {
			// Gallery fallback; the pick result comes back to the activity under 902.
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("vnd.android.cursor.dir/image");
			intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent,
					902);
		}
	}

}
