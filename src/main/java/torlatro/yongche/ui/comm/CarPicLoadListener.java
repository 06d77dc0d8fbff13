/*
 * Volley ImageLoader callback for one car picture slot: index says which picture of the card is
 * saved, and imageView is where it is shown.
 */
package torlatro.yongche.ui.comm;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.ScreenUtil;

/**
 * Shows a loaded car picture with rounded corners and has it saved to the cache, so the image
 * viewer can open the local copy first. On an error the default picture stays.
 */
class CarPicLoadListener implements ImageLoader.ImageListener {
	final DriverCardView cardView;
	final ImageView imageView;
	final int index;

	CarPicLoadListener(DriverCardView cardView, ImageView imageView, int index) {
		this.cardView = cardView;
		this.imageView = imageView;
		this.index = index;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		Bitmap bitmap = response.getBitmap();
		// ImageLoader first calls back with isImmediate and no bitmap while the image is still
		// loading. A null bitmap is therefore ignored, so the placeholder stays.
		if (bitmap == null) {
			return;
		}
		// 5 dp is turned into pixels by screen density, e.g. 10 px at density 2.0.
		int radius = ScreenUtil.getInstance(cardView.getContext()).dpToPx(5.0F);
		imageView.setImageDrawable(new RoundedBitmapDrawable(bitmap, radius, 0));
		cardView.saveCarPic(index, bitmap);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
