package torlatro.yongche.ui.user.driver;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;

class DriverPhotoSourceListener implements MessageDialogListener {
	final DriverVerifyActivity activity;
	
	DriverPhotoSourceListener(DriverVerifyActivity activity){
		this.activity = activity;
	}

	/**
	 * Confirm takes a new photo with the camera, and cancel picks one from the gallery. The picker
	 * is prepared before either starts.
	 */
	@Override
	public void onConfirm() {
		activity.initImagePicker();
		if (activity.imagePicker != null) {
			activity.imagePicker.takePhoto();
		} else {
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
	        // The fixed name is the one the picker's capture result reads back.
	        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImagePicker.createImageFile(activity, "capture.jpg")));
	        intent.putExtra("return-data", true);
			// Without an imagePicker, the result returns to the activity under request code 901
			// for the camera or 902 for the gallery.
			activity.startActivityForResult(intent, 901);
		}
	}

	@Override
	public void onCancel() {
		activity.initImagePicker();

		if (activity.imagePicker != null) {
			activity.imagePicker.pickFromGallery();
		} else {
			final Intent i = new Intent(Intent.ACTION_PICK);
			i.setType("vnd.android.cursor.dir/image");
			i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(i, 902);
		}

	}

}
