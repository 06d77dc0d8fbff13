/*
 * Stores a loaded medal bitmap in its MedalSpanInfo and has the MedalNameView re-apply its spans;
 * a failed load clears the stored image instead.
 */
package torlatro.yongche.ui.comm;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class MedalImageListener implements ImageLoader.ImageListener{

	final MedalNameView view;
	final MedalSpanInfo info;

	MedalImageListener(MedalNameView view, MedalSpanInfo info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		info.setImage(null);
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {

		// Volley can report a null bitmap before the real one arrives, so only a real bitmap
		// triggers the rebuild.
		if (response.getBitmap() != null) {
			info.setImage(response.getBitmap());
			view.applySpans();
		}
	}
}
