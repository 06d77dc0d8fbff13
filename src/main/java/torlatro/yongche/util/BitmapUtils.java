/*
 * Three independent static helpers that keep no state. decodeStream buffers the whole stream so it
 * can be decoded twice, once for the size and once for the pixels. It always closes the stream it
 * was given, whether it succeeds or fails.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers: a snapshot of a view, a decode scaled down to a target size, and a tiled
 * background.
 */
public class BitmapUtils {

    /**
     * Draws the view as laid out into a new bitmap; null when it has no size yet.
     */
    public static Bitmap getViewBitmap(View view) {
        // A view that has not been laid out yet has zero size, and Bitmap.createBitmap rejects
        // zero dimensions, so null is returned instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Decodes the stream, subsampled by the largest power of two that keeps the image at least
     * width x height, and closes it. Null when it cannot be decoded.
     */
    public static Bitmap decodeStream(InputStream in, int width, int height) {
        try {
            // The bytes are kept in memory because an arbitrary InputStream cannot be rewound for
            // the second decode pass.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            int read = data.length;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, read, options);
            int sampleSize = 1;
            // The sample size doubles while one more halving still leaves both edges at or above
            // the target. Example: 4000x3000 toward 1000x750 passes at 2 (2000x1500) and at 4
            // (1000x750), then stops at 8 (500 wide), so the sample size is 4. A target of zero or
            // below leaves it at 1.
            while (width > 0 && height > 0 && options.outWidth / (sampleSize * 2) >= width
                    && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeByteArray(data, 0, read, options);
        } catch (IOException e) {
            DebugLog.errorWithCause(e.getMessage(), e);
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // nothing left to release
            }
        }
    }

    /**
     * The bitmap repeated in both directions.
     */
    public static Drawable createTiledDrawable(Context context, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Repeating in both directions makes the drawable fill any bounds by tiling the bitmap
        // rather than stretching it.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return drawable;
    }
}
