/*
 * Draws an animated radar: a background image, a scan arrow that can sweep around the background's
 * bottom-centre point, up to 35 randomly placed driver dots, and a centre marker with a count and
 * a caption. showDrivers seeds the dots and the RadarState, whose counts onDraw ticks and
 * displays. setScan turns the self-repeating sweep on and off, and startCountdown together with
 * setScanning drives a fade-in of the background and arrow through the shared paint's alpha.
 * Bitmaps are decoded at construction and on attach and recycled on detach, and every drawing
 * method expects them to be loaded.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

import torlatro.yongche.util.FontUtils;

public class RadarView extends View {

    private Bitmap radarBackground;
    private Bitmap centerMarker;
    private Bitmap scanArrow;
    private Bitmap driverDot;
    private Paint paint;
    private CountDownTimer scanTimer;
    private long scanStartTime;
    private Rect textBounds;
    private Rect centerBounds;
    private TextPaint textPaint;
    private boolean radarActive;
    private Point[] driverPoints;
    private float rotation = 0;
    private boolean rotating = false;
    private RadarState radarState;
    private boolean showingCount;
    private float titleTextSize;
    private float subTextSize;
    private Drawable backgroundDrawable;
    /**
     * This interpolator is linear, so the fade alpha grows in direct proportion to elapsed time.
     */
    Interpolator interpolator = new LinearInterpolator();

    private long elapsedTime;
    /**
     * Sets the length of the fade-in and is also passed to each countdown timer.
     */
    private long scanDurationMs = 200l;
    private boolean scanning;

    public RadarView(Context context) {
        super(context);
        initRadar();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRadar();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRadar();
    }


    /**
     * Bitmaps are loaded before anything else because centerBounds takes the centre marker's size.
     * centerBounds starts at 0,0, so it is in the marker's own coordinates, which onDraw sets up
     * by translating the canvas before calling drawCenterText.
     */
    private void initRadar() {
        loadBitmaps();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
        centerBounds = new Rect(0, 0, centerMarker.getWidth(), centerMarker.getHeight());
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontUtils.getTypeface(getContext()));
        textPaint.setColor(Color.WHITE);

        titleTextSize = getResources().getDimension(2131296402);

        subTextSize = getResources().getDimension(2131296407);
        textPaint.setTextSize(titleTextSize);
        backgroundDrawable = getResources().getDrawable(2130837574);

    }

    /**
     * Runs with the canvas already translated to the marker's top-left corner, so positions are
     * relative to the marker. The count is centred with its baseline 5 dp below the marker centre.
     * The fixed caption, in the smaller size, sits one caption height plus 10 dp below the centre;
     * on a density 2 screen those offsets are 10 px and 20 px plus the text size.
     */
    private void drawCenterText(Canvas canvas) {
        if (radarActive) {
            String value;
            if (showingCount) {
                value = String.valueOf(radarState.getReceivedCount());
            } else {
                value = String.valueOf(radarState.getTotalCount());
            }
            textPaint.setTextSize(titleTextSize);
            float textPadding = 5f * getResources().getDisplayMetrics().density;
            float valueWidth = textPaint.measureText(value);
            canvas.drawText(value,
                    centerBounds.centerX() - (valueWidth / 2),
                    centerBounds.centerY() + textPadding,
                    textPaint);
            textPaint.setTextSize(subTextSize);
            textPaint.setTypeface(FontUtils.getTypeface(getContext()));
            String title = "位车主已收到";

            float width = textPaint.measureText(title);
            canvas.drawText(title, centerBounds.centerX() - (width / 2),
                    centerBounds.centerY() + textPaint.getTextSize() + 10 * getResources()
                            .getDisplayMetrics().density,
                    textPaint);
        }
    }

    /**
     * Decodes only the bitmaps that are missing or recycled, so it serves both first construction
     * and reattaching after onDetachedFromWindow has recycled them.
     */
    private void loadBitmaps() {
        if (radarBackground == null || radarBackground.isRecycled()) {
            radarBackground = BitmapFactory
                    .decodeResource(getResources(), 2130837986);
        }
        if (centerMarker == null || centerMarker.isRecycled()) {
            centerMarker = BitmapFactory
                    .decodeResource(getResources(), 2130837984);
        }
        if (scanArrow == null || scanArrow.isRecycled()) {
            scanArrow = BitmapFactory
                    .decodeResource(getResources(), 2130837985);
        }
        if (driverDot == null || driverDot.isRecycled()) {
            driverDot = BitmapFactory
                    .decodeResource(getResources(), 2130837987);
        }
    }

    /**
     * With showingCount, the number of dots follows radarState's visible count, capped at the
     * number of points. While fewer than all points are drawn, it schedules another frame in 200
     * ms so that a changed count shows up. Without showingCount every point is drawn, each dot
     * placed with its top-left corner on its point.
     */
    private void drawDrivers(Canvas canvas) {
        if (radarActive && driverPoints != null) {
            final int length;
            if (showingCount) {
                final int onlineDriverCount = radarState.getVisibleCount();
                // never draw more dots than there are points
                length = (onlineDriverCount > driverPoints.length) ? driverPoints.length : onlineDriverCount;
            } else {
                length = driverPoints.length;
            }
            for (int i = 0; i < length; i++) {
                Point point = driverPoints[i];
                canvas.save();
                canvas.translate(point.x, point.y);
                canvas.drawBitmap(driverDot, 0, 0, null);
                canvas.restore();

            }
            if (length!=driverPoints.length) {
                postInvalidateDelayed(200);
            }
        }
    }

    private void cancelTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }


    // fades the radar in over scanDurationMs after a countdown has started
    private void updateAlpha() {
        // While scanStartTime is still 0, alpha stays 0, so the background and arrow drawn with
        // this paint are invisible until startCountdown runs. Otherwise alpha is the elapsed time
        // over scanDurationMs: 50 ms of 200 gives 0.25, or 63 out of 255, and past 200 ms it is
        // fully opaque.
        float alpha = 0f;
        if (scanStartTime != 0) {
            elapsedTime = AnimationUtils.currentAnimationTimeMillis() - scanStartTime;
            if (elapsedTime > scanDurationMs) {
                alpha = 1.0f;
            } else {
                if (Math.abs(elapsedTime - 0.0f) <= 0.000001f) {
                    alpha = 0f;
                } else {
                    float normalizedTime = ((float) elapsedTime / (float) scanDurationMs) % 1.0f;
                    alpha = interpolator.getInterpolation(normalizedTime) * 1.0f;
                }
            }

        }
        paint.setAlpha((int) (alpha * 255));
    }

    /**
     * Must run after layout, since it uses getWidth() to place the marker's exclusion rectangle.
     * It replaces any earlier RadarState and points with 35 dots, each with x below 80% of the
     * screen width and y below 80% of the background height, and each redrawn at random while it
     * lands inside that rectangle.
     */
    public void showDrivers(int initialCount, boolean animate) {
        radarState = new RadarState(initialCount);
        this.showingCount = animate;

        Random random = new Random();
        int driverCount = 35;

        int xLimit = (int) (getResources().getDisplayMetrics().widthPixels * .8);
        int yLimit = (int) (radarBackground.getHeight() * .8);
        Rect r = new Rect(getWidth() / 2 - centerMarker.getWidth() / 2,
                radarBackground.getHeight() - centerMarker.getHeight() / 2,
                getWidth() / 2 + centerMarker.getWidth() / 2,
                radarBackground.getHeight() + centerMarker.getHeight() / 2);
        driverPoints = new Point[driverCount];
        for (int i = 0; i < driverPoints.length; i++) {
            driverPoints[i] = new Point();
            // keep the dots outside the center marker
            do {
                driverPoints[i].x = random.nextInt(xLimit);
                driverPoints[i].y = random.nextInt(yLimit);
            } while (r.contains(driverPoints[i].x, driverPoints[i].y));
        }
        radarActive = true;
        invalidate();
    }


    void recycleBitmap(Bitmap bm) {
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
    }

    /**
     * Restarts the fade from zero at the current animation time and cancels any running timer
     * first, so only one ScanCountdown runs at a time; onTimeUp is handed to the new one.
     */
    public void startCountdown(Runnable onTimeUp) {
        elapsedTime = 0l;
        scanStartTime = AnimationUtils.currentAnimationTimeMillis();
        cancelTimer();
        scanTimer = new ScanCountdown(this, scanDurationMs, 100, onTimeUp);
        scanTimer.start();
    }

    public void setScanning(boolean b) {
        scanning = b;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadBitmaps();
    }

    /**
     * Cancels the timer and recycles all four bitmaps; onAttachedToWindow decodes them again
     * through loadBitmaps, which checks isRecycled.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (radarBackground != null && !radarBackground.isRecycled()) {
            radarBackground.recycle();
            radarBackground = null;
        }
        cancelTimer();
        recycleBitmap(radarBackground);
        recycleBitmap(centerMarker);
        recycleBitmap(scanArrow);
        recycleBitmap(driverDot);
    }

    /**
     * The draw order matters. The state ticks first, so the count and the dots use fresh values.
     * The drawable fills only the strip below the background image, and the background, dots and
     * arrow are clipped to the background's height. The marker and its text are drawn last,
     * unclipped, on top of everything else.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radarState != null) {
            radarState.tick();
        }

        canvas.save();
        canvas.clipRect(0, radarBackground.getHeight(), getMeasuredWidth(), getHeight());
        backgroundDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        backgroundDrawable.draw(canvas);
        canvas.restore();

        canvas.save();

        if (scanning) {
            updateAlpha();
        }

        canvas.clipRect(0, 0, getMeasuredWidth(), radarBackground.getHeight());

        canvas.drawBitmap(radarBackground, getWidth() / 2 - radarBackground.getWidth() / 2, 0,
                paint);

        final int radarBackgroundHeight = radarBackground.getHeight();

        drawDrivers(canvas);

        if (rotating) {
            canvas.save();
            // The pivot is the bottom-centre of the background, and the arrow's top-right corner
            // sits on that point, so at 0 degrees the arrow lies below the clip and only its
            // rotated part shows. The angle grows 3 degrees per frame and wraps once it passes
            // 240, which is about 80 frames per sweep.
            canvas.rotate(rotation, getWidth() / 2, radarBackgroundHeight);
            canvas.drawBitmap(scanArrow, getWidth() / 2 - scanArrow.getWidth(),
                    radarBackgroundHeight, paint);

            rotation += 3;
            if (rotation > 240) {
                rotation = 0;
            }
            canvas.restore();

        } else {
            canvas.drawBitmap(scanArrow, getWidth() / 2 - scanArrow.getWidth(),
                    radarBackgroundHeight, paint);
        }
        canvas.restore();
        canvas.save();
        canvas.translate(getWidth() / 2 - centerMarker.getWidth() / 2,
                radarBackgroundHeight - centerMarker.getHeight() / 2);
        canvas.drawBitmap(centerMarker, 0, 0, null);
        drawCenterText(canvas);

        canvas.restore();
        // Requesting the next frame here keeps the sweep running without a timer until
        // setScan(false) is called.
        if (rotating) {
            invalidate();
        }
    }

    /**
     * Keeps the width the parent allows but sets the height to the background plus half the centre
     * marker. The marker is centred on the background's bottom edge, so half of it hangs below.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = radarBackground.getHeight() + centerMarker.getHeight() / 2;
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * Resets the angle to 0 on every call. Passing true starts the self-repeating redraw in
     * onDraw, and false stops it after the next frame.
     */
    public void setScan(boolean rotation2) {
        rotating = rotation2;
        rotation = 0;
        invalidate();
    }

}
