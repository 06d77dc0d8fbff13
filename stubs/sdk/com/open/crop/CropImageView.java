// Stands in for the crop view com.open.crop.CropImageView: shows a drawable fitted to the view
// with a crop frame of the requested aspect ratio (the largest that fits, centred); dragging
// moves the frame, and getCropImage() returns the framed part of the picture as a bitmap of the
// requested size. The code calls setDrawable(drawable, width, height) by the obfuscated name a.
package com.open.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private Drawable drawable;
    private int cropWidth;
    private int cropHeight;
    /** The crop frame, in the drawable's own (intrinsic) coordinates. */
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    /** Shows drawable with a centred frame of cropWidth:cropHeight; the crop gives that size. */
    public void setDrawable(Drawable drawable, int cropWidth, int cropHeight) {
        this.drawable = drawable;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        int w = imageWidth();
        int h = imageHeight();
        float aspect = cropWidth > 0 && cropHeight > 0 ? (float) cropWidth / cropHeight : (float) w / Math.max(1, h);
        float frameW = w;
        float frameH = frameW / aspect;
        if (frameH > h) {
            frameH = h;
            frameW = frameH * aspect;
        }
        cropRect.set((w - frameW) / 2f, (h - frameH) / 2f, (w + frameW) / 2f, (h + frameH) / 2f);
        invalidate();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** The frame in picture coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    private int imageWidth() {
        return drawable == null ? 0 : Math.max(1, drawable.getIntrinsicWidth());
    }

    private int imageHeight() {
        return drawable == null ? 0 : Math.max(1, drawable.getIntrinsicHeight());
    }

    /** View pixels per picture pixel, with the picture fitted inside the view. */
    private float scale() {
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / imageWidth(), (float) getHeight() / imageHeight());
    }

    private float offsetX() {
        return (getWidth() - imageWidth() * scale()) / 2f;
    }

    private float offsetY() {
        return (getHeight() - imageHeight() * scale()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        float scale = scale();
        float left = offsetX();
        float top = offsetY();
        drawable.setBounds(Math.round(left), Math.round(top), Math.round(left + imageWidth() * scale),
                Math.round(top + imageHeight() * scale));
        drawable.draw(canvas);
        float fl = left + cropRect.left * scale;
        float ft = top + cropRect.top * scale;
        float fr = left + cropRect.right * scale;
        float fb = top + cropRect.bottom * scale;
        canvas.drawRect(0, 0, getWidth(), ft, shadePaint);
        canvas.drawRect(0, fb, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, ft, fl, fb, shadePaint);
        canvas.drawRect(fr, ft, getWidth(), fb, shadePaint);
        canvas.drawRect(fl, ft, fr, fb, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawable == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = scale();
                moveFrame((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    /** Moves the frame by (dx, dy) picture pixels, keeping it inside the picture. */
    public void moveFrame(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(imageWidth() - cropRect.right, dx));
        dy = Math.max(-cropRect.top, Math.min(imageHeight() - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
        invalidate();
    }

    /** The part of the picture inside the frame, scaled to the requested crop size. */
    public Bitmap getCropImage() {
        if (drawable == null || cropRect.width() <= 0 || cropRect.height() <= 0) {
            return null;
        }
        int outW = cropWidth > 0 ? cropWidth : Math.round(cropRect.width());
        int outH = cropHeight > 0 ? cropHeight : Math.round(cropRect.height());
        Bitmap bitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sx = outW / cropRect.width();
        float sy = outH / cropRect.height();
        canvas.scale(sx, sy);
        canvas.translate(-cropRect.left, -cropRect.top);
        android.graphics.Rect saved = drawable.copyBounds();
        drawable.setBounds(0, 0, imageWidth(), imageHeight());
        drawable.draw(canvas);
        drawable.setBounds(saved);
        return bitmap;
    }
}
