/*
 * Receives a Volley car photo load for one slot of UserInfoFragment: index 0 is the first slot and
 * any other value is the second. A loaded bitmap is drawn on the next pre-draw pass and also saved
 * to a temp file. An error clears that slot's Uri.
 */
package torlatro.yongche.ui.profile;

import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class PhotoLoadListener implements ImageLoader.ImageListener {
	final UserInfoFragment owner;
	final ImageView imageView;
	final int index;

	PhotoLoadListener(UserInfoFragment owner, ImageView imageView, int index) {
		this.owner = owner;
		this.imageView = imageView;
		this.index = index;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.setPhotoUri(index, (Uri) null);
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		if (response.getBitmap() == null) {
			return;
		}

		ViewTreeObserver observer = imageView.getViewTreeObserver();
		if (observer != null) {
			observer.addOnPreDrawListener(new PreDrawListener(this, response));
		}
		owner.savePhotoTemp(index, response.getBitmap());
	}
}
