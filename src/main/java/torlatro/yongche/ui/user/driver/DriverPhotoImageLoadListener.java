/*
 * Receives a Volley image load for one driver verification photo. A bitmap is shown in the target
 * view as a RoundedBitmapDrawable and saved through saveTempImage under index; an error shows the
 * default user image.
 */
package torlatro.yongche.ui.user.driver;

import android.graphics.Bitmap;
import android.widget.ImageView;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.RoundedBitmapDrawable;

class DriverPhotoImageLoadListener implements com.android.volley.toolbox.ImageLoader.ImageListener {
	final DriverVerifyActivity activity;
	final ImageView imageView;
	final int index;
	
	DriverPhotoImageLoadListener(DriverVerifyActivity activity,ImageView imageView,int index){
		this.activity = activity;
		this.imageView = imageView;
		this.index = index;
	}

	@Override
	public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer response, boolean isImmediate) {
		Bitmap bitmap = response.getBitmap();
		// Volley can call onResponse with a null bitmap, such as an immediate call before loading
		// completes; those calls are skipped.
		if (bitmap != null) {
			// 3 dp converted to pixels and rounded: at density 2.0, 3*2+0.5 = 6.5, truncated by
			// the cast to 6.
			imageView.setImageDrawable(new RoundedBitmapDrawable(bitmap,
					(int) (3.0F * activity.getResources().getDisplayMetrics().density + 0.5F),0));
			activity.saveTempImage(index, bitmap);
		}

	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		imageView.setImageResource(R.drawable.user_image);
	}
}
