/*
 * Shows each non-null bitmap as a RoundedBitmapDrawable whose corner radius comes from layout
 * attributes, and can first center-crop the bitmap to the view's aspect ratio. The radius is a
 * static field, so every instance draws with the value from the most recent attribute read.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.RoundedBitmapDrawable;

public class RoundedCornersNetWorkImageView extends NetworkImageView {
    /**
     * Static, so all instances share it: each constructor that reads attributes overwrites the
     * radius for every view, and the plain-context constructor leaves whatever value was set last
     * (0 if none).
     */
    private static int cornerRadius;
    private boolean cropEnabled = false;

    public RoundedCornersNetWorkImageView(Context context) {
        super(context);
    }

    public RoundedCornersNetWorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RoundedCornersNetWorkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    // Crops the bitmap around its center to the view's aspect ratio
    private Bitmap centerCrop(Bitmap image) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int bWidth = image.getWidth();
        int bHeight = image.getHeight();

        Bitmap newBitMap = image;
        // If createBitmap throws, the exception is printed and the original bitmap is returned
        // uncropped.
        try {
            // Views taller in proportion than the bitmap trim width, others trim height. Example:
            // a 100x200 view and a 400x400 bitmap give a width of 200, so a 200x400 strip is cut
            // from x = 100.
            if (viewHeight * 1.0F / viewWidth > bHeight * 1.0F / bWidth) {
                float width = viewWidth * 1.0f / viewHeight * bHeight;
                float left = (bWidth - width) / 2;
                newBitMap = Bitmap.createBitmap(image, (int) left, 0, (int) width, bHeight);
            } else {
                float height = viewHeight * 1.0f / viewWidth * bWidth;
                float top = (bHeight - height) / 2;
                newBitMap = Bitmap.createBitmap(image, 0, (int) top, bWidth, (int) height);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return newBitMap;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.RoundCornerImageViewAttrs);

        try {
            // Index 0 is the first attribute of the styleable. The default is 5 dp rounded to the
            // nearest pixel: density 1.5 gives (int)(7.5 + 0.5) = 8.
            cornerRadius = attributes.getDimensionPixelSize(0,
                    (int) (context.getResources().getDisplayMetrics().density * 5 + 0.5));
        } finally {
            // Recycling in finally returns the TypedArray even when reading the dimension throws.
            attributes.recycle();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Null skips the drawable wrapper and goes to the superclass, which clears the image.
        if (bm != null) {
            if (!cropEnabled)
                setImageDrawable(new RoundedBitmapDrawable(bm, cornerRadius, 0));
            else
                setImageDrawable(new RoundedBitmapDrawable(centerCrop(bm), cornerRadius, 0));
        } else {
            super.setImageBitmap(null);
        }
    }

    /**
     * Affects only bitmaps set after the call; the drawable already shown is not rebuilt.
     */
    public void setIsCrop(boolean isCrop) {
        this.cropEnabled = isCrop;
    }
}
