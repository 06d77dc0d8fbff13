/*
 * One-shot pre-draw hook that puts a rounded drawable of the loaded bitmap, with 5dp corners, into
 * the image view just before it draws.
 */
package torlatro.yongche.ui.profile;

import android.view.ViewTreeObserver;

import com.android.volley.toolbox.ImageLoader;

import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.ScreenUtil;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	final PhotoLoadListener listener;
	final ImageLoader.ImageContainer response;

	PreDrawListener(PhotoLoadListener listener, ImageLoader.ImageContainer response) {
		this.listener = listener;
		this.response = response;
	}

	@Override
	public boolean onPreDraw() {
		ViewTreeObserver observer = listener.imageView.getViewTreeObserver();
		if (observer != null) {
			// The listener removes itself first, so it runs only once per load.
			observer.removeOnPreDrawListener(this);
		}

		listener.imageView.setImageDrawable(new RoundedBitmapDrawable(response.getBitmap(), 
				ScreenUtil.getInstance(listener.owner.getActivity()).dpToPx(5.0F), 1));
		// Returning false cancels this drawing pass, so the next frame draws with the new
		// drawable.
		return false;
	}
}
