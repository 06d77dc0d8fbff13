/*
 * Shows the driver's avatar and its audit state and lets the user replace it. onResume reloads the
 * stored driver info and updates the image and status texts. pickAvatar opens a bottom chooser
 * dialog, and capture, choose or crop results come back through onActivityResult into the
 * ImagePicker. Network requests are tagged with this activity, so onDestroy cancels them.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.ContactInfo;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.BottomMessageDialogFragment;
import torlatro.yongche.ui.comm.MessageDialogFragment;
import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.ui.comm.RoundedCornersNetWorkImageView;
import torlatro.yongche.util.ImagePicker;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class UserAvatarActivity extends BaseActivity {

	RoundedCornersNetWorkImageView avatarView;

	TextView statusText;

	TextView hintText;

	private User user;

	/**
	 * Created with the field, so one listener instance serves every chooser dialog this activity
	 * shows.
	 */
	private MessageDialogListener chooserListener = new AvatarSourceChooser(this);

	private void showImageChooser(int icon) {
		MessageDialogFragment df = BottomMessageDialogFragment.newBuilder().setExampleResId(icon)
				.setBottomMessage(AppConfig2.getUploadAvatarDesc()).build();

		df.setListener(chooserListener);
		// A fresh fragment is built on each call; the check keeps show from running on one that is
		// already attached.
		if (!df.isAdded()) {
			df.show(getFragmentManager(), "chooseImage");
		}
	}

	void uploadAvatar(File file) {
		showProgressDialog("正在保存头像信息...");

		UserRequests.uploadAvatar(this, null, null, file, 1, new AvatarUploadListener(this),
				new AvatarUploadErrorListener(this, this));
	}

	void handleAvatarResult(ContactInfo info) {
		// A null result is ignored. Otherwise the update request is tagged with this activity, so
		// cancelAll in onDestroy drops it if it is still pending.
		if (info != null) {
			VolleyManager.addRequestWithTag(UserRequests.buildUpdateAvatar(info.getNumber(), new AvatarSaveListener(this,
					info), new AvatarLoadErrorListener(this, this)), this);
		}
	}

	private void loadAvatar(String imgUri) {
		// Only http URLs are loaded, with cropping on; anything else passes null, so the view gets
		// the default resource.
		if (Validator.isHttpUrl(imgUri)) {
			avatarView.setIsCrop(true);
			VolleyManager.loadImageWithDefault(avatarView, imgUri, 2131624084);
		} else {
			VolleyManager.loadImageWithDefault(avatarView, null, 2131624084);
		}
	}

	final void refreshAuditStatus() {
		user = UserPreferences.getDriverInfo();
		if (user != null) {
			String imgUrl = user.getAvatar();

			// The full avatar is preferred, and the thumbnail is used only when the avatar is not
			// an http URL; UserCenterActivity uses the opposite order.
			if (!Validator.isHttpUrl(imgUrl)) {
				imgUrl = user.getAvatarThumbnail();
			}
			loadAvatar(imgUrl);

			// Values 1, 2 and 3 each set the text, color and hint; any other value leaves all
			// three views as they were.
			switch (user.getAge()) {
			case 1:
				statusText.setText("头像审核中");
				statusText.setTextColor(getResources().getColor(R.color.gray));
				hintText.setVisibility(View.VISIBLE);
				hintText.setText(getResources().getString(R.string.avatar_audit_wait));
				break;
			case 2:
				statusText.setText("未审核通过");
				statusText.setTextColor(getResources().getColor(R.color.red));
				hintText.setVisibility(View.VISIBLE);
				hintText.setText(getResources().getString(R.string.avatar_audit_rejected));
				break;
			case 3:
				statusText.setText("审核通过");
				statusText.setTextColor(getResources().getColor(R.color.green));
				hintText.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}
	}

	ImagePicker imageCropper;

	final void ensureImageCropper() {
		// The picker is created lazily, but the size settings below are reapplied on every call.
		if (imageCropper == null) {
			imageCropper = new AvatarFileCallback(this, this);
		}
		int width = getResources().getDisplayMetrics().widthPixels;
		int height = getResources().getDisplayMetrics().widthPixels;
		imageCropper.setMaxSize(1024);
		imageCropper.setOutputSize(width, height);
	}

	void pickAvatar() {
		showImageChooser(R.drawable.car_default);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Runs first because imageCropper may still be null when a result arrives.
		ensureImageCropper();

		// Request codes 901, 902 and 903 reach the capture, choose and crop handlers only with
		// RESULT_OK. A -100 result code shows the failure toast whatever the request code, and
		// everything else goes to super.
		if (requestCode == 901 && resultCode == RESULT_OK) {
			imageCropper.handleCaptureResult(data);
		} else if (requestCode == 902 && resultCode == RESULT_OK) {
			imageCropper.handleChooseResult(data);
		} else if (requestCode == 903 && resultCode == RESULT_OK) {
			imageCropper.handleCropResult();
		} else if (resultCode == -100) {
			showToast2("图片选择失败请重新选择!");
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VolleyManager.cancelAll(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume picks up any change to the stored driver info made while this
		// screen was not in front.
		refreshAuditStatus();
	}
}
