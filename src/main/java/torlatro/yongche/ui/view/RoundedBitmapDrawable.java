/*
 * Draws a bitmap clipped to a rounded rectangle inset by borderWidth on every side. The bitmap is
 * painted through a clamped BitmapShader. Each bounds change recomputes a matrix that stretches
 * the inset part of the bitmap onto the inset bounds, so the picture fills the shape without
 * keeping its aspect ratio. Nothing is painted in the border margin.
 */
package torlatro.yongche.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    /**
     * Stays empty until onBoundsChange runs, so draw paints nothing before bounds are set.
     */
    protected final RectF contentRect = new RectF();

    protected final Paint paint;
    protected final BitmapShader shader;
    protected final RectF imageRect;

    protected final float radius;
    protected final int borderWidth;

    public RoundedBitmapDrawable(Bitmap bitmap, int radius, int borderWidth) {
        this.radius = radius;
        this.borderWidth = borderWidth;

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The part of the bitmap used, with borderWidth trimmed from each edge; a 100x80 bitmap
        // with border 4 gives (4, 4, 96, 76).
        imageRect = new RectF(borderWidth, borderWidth, bitmap.getWidth() - borderWidth, bitmap.getHeight() - borderWidth);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(contentRect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Built from width and height only, so it sits at the border offset from the origin;
        // bounds of 200x100 with border 4 give (4, 4, 196, 96).
        contentRect.set(borderWidth, borderWidth,
                bounds.width() - borderWidth, bounds.height() - borderWidth);

        Matrix matrix = new Matrix();
        // FILL scales each axis separately: mapping (4, 4, 96, 76) onto (4, 4, 196, 96) stretches
        // x by 192/92 and y by 92/72.
        matrix.setRectToRect(imageRect, contentRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
    }
}
