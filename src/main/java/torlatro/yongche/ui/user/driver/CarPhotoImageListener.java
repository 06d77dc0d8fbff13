/*
 * Handles a Volley image load for one photo slot of CarPhotoActivity. A failure shows a fixed
 * drawable resource with rounded corners. A loaded bitmap is shown rounded and passed to
 * saveBitmapAndSet with the slot's position.
 */
package torlatro.yongche.ui.user.driver;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader;

import torlatro.yongche.ui.view.RoundedBitmapDrawable;

class CarPhotoImageListener implements ImageLoader.ImageListener {

    final CarPhotoActivity activity;

    final ImageView imageView;

    /**
     * The slot index is passed unchanged to saveBitmapAndSet so the activity can match the bitmap
     * to its photo.
     */
    final int position;

    CarPhotoImageListener(CarPhotoActivity carPhotoActivity,
            ImageView paramImageView, int paramInt) {
        this.activity = carPhotoActivity;
        this.imageView = paramImageView;
        this.position = paramInt;
    }

    // Loading failed: show the placeholder image
    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
        this.imageView.setImageDrawable(new RoundedBitmapDrawable(
                BitmapFactory.decodeResource(this.activity.getResources(),
                        2130837652), (int)(3.0F * this.activity.getResources()
                        .getDisplayMetrics().density + 0.5F), 0));
    }

    // Image loaded
    @Override
    public void onResponse(ImageLoader.ImageContainer responseContainer, boolean immediate) {
        Bitmap bitmap = responseContainer.getBitmap();
        // Volley's ImageLoader may call onResponse right away with a null bitmap while the request
        // is still in flight. Returning here keeps the current image until a later call brings the
        // bitmap.
        if (bitmap == null) {
            return;
        }
        this.imageView
                .setImageDrawable(new RoundedBitmapDrawable(
                        bitmap,
                        (int)(3.0F * this.activity.getResources()
                                .getDisplayMetrics().density + 0.5F), 0));
        this.activity.saveBitmapAndSet(this.position, bitmap);
    }

}
