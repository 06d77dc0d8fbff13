/*
 * Single-method callback that hands a loaded Bitmap back to its caller.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Bitmap;

public interface BitmapCallback {
	void onBitmapLoaded(Bitmap bitmap);

}
