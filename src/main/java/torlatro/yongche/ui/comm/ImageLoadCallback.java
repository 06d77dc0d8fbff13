/*
 * A Volley image listener for the image screen. It updates the given ImageView and the activity's
 * progressBar field, both shared with the activity, and is called with the loaded bitmap or with
 * an error.
 */
package torlatro.yongche.ui.comm;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Shows the network image once it arrives (over the local one, if any) and hides the progress
 * bar; on an error the local image stays.
 */
class ImageLoadCallback implements ImageLoader.ImageListener {
	final ImageActivity activity;
	final ImageView imageView;

	ImageLoadCallback(ImageActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		Bitmap bitmap = response.getBitmap();
		// An immediate answer without a bitmap only means the request has started.
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			activity.progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Only the spinner goes away here, so the image view keeps whatever it already showed.
		activity.progressBar.setVisibility(View.GONE);
	}
}
