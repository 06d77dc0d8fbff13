/*
 * Handles a Volley image request for the avatar: a loaded bitmap is cut to a circle for the view,
 * and the uncut bitmap goes to the activity to save. An error clears tempAvatarUri.
 */
package torlatro.yongche.ui.profile;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import torlatro.yongche.ui.comm.CircleNetWorkImageView;

class AvatarLoadListener implements ImageLoader.ImageListener {

	final UserInfoActivity activity;
	final ImageView imageView;

	AvatarLoadListener(UserInfoActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.tempAvatarUri = null;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// Responses that carry no bitmap are ignored.
		if (response.getBitmap() != null) {
			Bitmap bitmap = CircleNetWorkImageView.makeCircleBitmap(response.getBitmap(), imageView);
			imageView.setImageBitmap(bitmap);
			activity.saveTempAvatar(response.getBitmap());
		}
	}
}
