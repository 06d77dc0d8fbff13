/*
 * Draws an animated radar-style scan: a centered ring, a sweep bitmap that turns once every 3
 * seconds, dots that appear one after another at random spots, and a center badge with an
 * elapsed-time count and a caption. onDraw runs ring, points, sweep and text in that order and
 * then schedules the next frame, so the view redraws continuously. Until startScan sets a
 * CountFormatter, no dots or count are drawn. The first draw after that creates 35 timed dots
 * relative to startTime and starts loadPointsAsync. Bitmaps are decoded at construction and on
 * attach, and recycled on detach.
 */
package torlatro.yongche.ui.comm;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import java.util.Random;

import torlatro.yongche.R;
import torlatro.yongche.session.TracePoint;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TaskExecutor;

public class ScanView extends View {
    private Bitmap ringBitmap, sweepBitmap, centerBitmap, pointBitmap;
    /**
     * Null until the first draw after startScan. setPoints can replace the array at any time.
     */
    TracePoint[] points;
    int orderId;
    private boolean animating;
    private Rect drawRect = new Rect();
    private CountFormatter timeFormatter;
    private float textSize, smallTextSize;
    private TextPaint textPaint;
    private TimeInterpolator rotationInterpolator = new LinearInterpolator();

    /**
     * Base for the rotation, the count and the dot times. Each is compared with
     * AnimationUtils.currentAnimationTimeMillis in onDraw, so a start time passed to startScan
     * only yields a meaningful elapsed value if it comes from that same clock.
     */
    long startTime;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private int dpToPx(float dp) {
        float px = getResources().getDisplayMetrics().density * dp;
        // Floors instead of rounding: 10 dp at density 2.75 is 27.5 and becomes 27.
        return (int) Math.floor(px);
    }

    private void drawRing(Canvas canvas) {
        float offsetX = (getMeasuredWidth() - ringBitmap.getWidth()) / 2.0f;
        float offsetY = (getMeasuredHeight() - ringBitmap.getHeight()) / 2.0f;

        canvas.drawBitmap(ringBitmap, offsetX, offsetY, null);
    }

    private void drawStatusText(Canvas canvas, long now) {
        float offsetX = (getMeasuredWidth() - centerBitmap.getWidth()) / 2.0f;
        float offsetY = (getMeasuredHeight() - centerBitmap.getHeight()) / 2.0f;

        canvas.drawBitmap(centerBitmap, offsetX, offsetY, null);
        if (timeFormatter == null) {
            return;
        }

        // The count text is built from the milliseconds elapsed since startTime.
        String text = timeFormatter.formatCount(now - startTime);

        textPaint.setTextSize(textSize);
        int width = (int) textPaint.measureText(text);
        int height = (int) textSize;
        drawRect.set(0, 0, width, height);
        drawRect.offset(getWidth() / 2 - width / 2, getHeight() / 2 - height / 2);
        // The count is centered on the view and then lifted 10 dp. The caption below starts at the
        // vertical center and moves down by its height minus 5 dp, so the two lines sit on either
        // side of the center.
        drawRect.offset(0, -dpToPx(10));
        SpanUtils.drawCenteredText(canvas, textPaint, text, drawRect.exactCenterX(), drawRect.exactCenterY());

        textPaint.setTextSize(smallTextSize);
        text = "位车主已收到";
        width = (int) textPaint.measureText(text);
        height = (int) smallTextSize;
        drawRect.set(0, 0, width, height);
        drawRect.offset(getWidth() / 2 - width / 2, getHeight() / 2);
        drawRect.offset(0, height - dpToPx(5));
        SpanUtils.drawCenteredText(canvas, textPaint, text, drawRect.exactCenterX(), drawRect.exactCenterY());
    }

    /**
     * An earlier dot blocks a spot only if its bounds equal drawRect exactly; dots that partly
     * overlap are accepted. The first dot has nothing before it, so it is always accepted.
     */
    private boolean isPositionFree(int index, TracePoint[] points, Rect drawRect) {
        if (index == 0) return true;
        float radius = pointBitmap.getWidth() / 2f;
        Rect pointRect = new Rect();
        boolean existPose = false;
        for (int i = 0; i < index; ++i) {
            TracePoint p = points[i];
            p.fillBounds(radius, pointRect);
            if (pointRect.equals(drawRect)) {
                existPose = true;
                break;
            }
        }
        return !existPose;
    }

    private TracePoint[] createPoints(int count) {
        TracePoint[] points = new TracePoint[count];

        float ringRadius = ringBitmap.getWidth() / 2f;
        // Half the side of the square inscribed in the ring's circle, r·√2/2. A 200 px ring gives
        // r = 100 and √20000 / 2 ≈ 70.7, truncated to 70, so dots fall in a 140 px square.
        int halfSide = (int) (Math.sqrt(ringRadius * ringRadius * 2) / 2);
        int centerX = (int) (getMeasuredWidth() / 2f);
        int centerY = (int) (this.getMeasuredHeight() / 2f);
        Rect ringRect = new Rect(centerX - halfSide, centerY - halfSide, centerX + halfSide, centerY + halfSide);
        Rect centerRect = new Rect(0, 0, centerBitmap.getWidth(), centerBitmap.getHeight());
        centerRect.offset(centerX - centerRect.width() / 2, centerY - centerRect.height() / 2);

        Random random = new Random();
        Rect drawRect = new Rect();
        float pointRadius = pointBitmap.getWidth() / 2f;
        long timestamp = startTime;
        for (int i = 0; i < count; ++i) {
            TracePoint p = new TracePoint();
            do {
                p.x = randomBetween(ringRect.left, ringRect.right, random);
                p.y = randomBetween(ringRect.top, ringRect.bottom, random);
                p.fillBounds(pointRadius, drawRect);
            } while (!(ringRect.contains(drawRect) && !centerRect.contains(drawRect) && isPositionFree(i, points, drawRect)));

            // each point appears 300 to 1000 ms after the previous one
            timestamp += randomBetween(300, 1000, random);
            p.time = timestamp;

            points[i] = p;
        }

        return points;
    }

    /** A random int from min up to, not including, max. */
    private static int randomBetween(int min, int max, Random random) {
        // For (300, 1000) the result is 300 to 999. When max ≤ min, min is returned, which also
        // avoids nextInt(0).
        return max > min ? min + random.nextInt(max - min) : min;
    }

    private void drawPoints(Canvas canvas, long now) {
        if (points == null) {
            if (timeFormatter == null) {
                return;
            }
            // Runs once, on the first draw after startScan, because afterwards points is non-null.
            // loadPointsAsync is started only from here.
            points = createPoints(35);
            loadPointsAsync();
        }

        float offset = pointBitmap.getWidth() / 2f;
        for (int i = 0; i < points.length; ++i) {
            TracePoint p = points[i];
            // Each dot is tested against the current time. Their staggered times from createPoints
            // make them show up one by one.
            if (p.isAtOrBefore(now)) {
                p.fillBounds(offset, drawRect);
                canvas.drawBitmap(pointBitmap, drawRect.left, drawRect.top, null);
            }
        }
    }

    private void drawSweep(Canvas canvas, long now) {
        // Save and restore keep the rotation from affecting drawStatusText, which is drawn next.
        canvas.save();
        if (animating) {
            // one full rotation every 3 seconds
            final float FULL_ROTATION_PERIOD = 3000;
            // For example, 4500 ms elapsed gives 1.5 % 1 = 0.5, that is 180°, minus 45° for 135°.
            // The pivot uses getWidth() for both coordinates, which is the center only because
            // onMeasure makes the view square.
            float animationProgress = ((now - startTime) / FULL_ROTATION_PERIOD) % 1;
            canvas.rotate(360 * rotationInterpolator.getInterpolation(animationProgress) - 45, getWidth() / 2f, getWidth() / 2f);
        }

        float offsetX = getWidth() / 2f;
        float offsetY = 0;
        // Before rotation, the sweep's top-left corner sits at the top edge at the horizontal
        // center, so the sweep covers the upper-right quarter.
        canvas.drawBitmap(sweepBitmap, offsetX, offsetY, null);

        canvas.restore();
    }

    private void initPaints() {
        loadBitmaps();

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontUtils.getTypeface(getContext()));
        textPaint.setColor(getResources().getColor(R.color.black_text));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Text sizes are kept in pixels: 25 dp and 13 dp, rounded.
        textSize = Math.round(25 * getResources().getDisplayMetrics().density);
        smallTextSize = Math.round(13 * getResources().getDisplayMetrics().density);
    }

    private void loadBitmaps() {
        // Each bitmap is decoded only if it is missing or recycled, so reattaching after
        // recycleAll decodes fresh copies.
        if (ringBitmap == null || ringBitmap.isRecycled()) {
            ringBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.msg_ring);
        }
        if (sweepBitmap == null || sweepBitmap.isRecycled()) {
            sweepBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.msg_sweep);
        }
        if (centerBitmap == null || centerBitmap.isRecycled()) {
            centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.msg_center);
        }
        if (pointBitmap == null || pointBitmap.isRecycled()) {
            pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.msg_point);
        }
    }

    public void beginSweep() {
        animating = true;
        // Starts rotation on the animation clock without a CountFormatter, so only the ring, the
        // sweep and the center badge are drawn.
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.postInvalidate();
    }

    public void startScan(int orderId, long requestAtInMillis, int duration) {
        this.animating = true;
        this.orderId = orderId;
        this.timeFormatter = new CountFormatter(duration);
        // Sets the formatter before the frame is requested, so the next draw can create the dots
        // and show the count.
        this.startTime = requestAtInMillis;
        this.postInvalidate();
    }

    void recycleBitmap(Bitmap b) {
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }
    }

    /**
     * Skips null or already recycled bitmaps. Drawing after this call would use recycled bitmaps
     * until onAttachedToWindow reloads them.
     */
    void recycleAll() {
        final Bitmap[] all = new Bitmap[]{ringBitmap, sweepBitmap, centerBitmap, pointBitmap};
        for (int i = 0; i < all.length; ++i) {
            recycleBitmap(all[i]);
        }
    }

    void loadPointsAsync() {
        TaskExecutor.executeSerial(new ScanViewRunnable(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadBitmaps();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleAll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = AnimationUtils.currentAnimationTimeMillis();
        drawRing(canvas);
        drawPoints(canvas, now);
        drawSweep(canvas, now);
        drawStatusText(canvas, now);
        // Requesting another frame (one frame time later) on every draw keeps the animation running.
        this.postInvalidateDelayed(16);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and is always a square twice the sweep's larger side, so a
        // sweep turning about the center stays inside. A 150x120 sweep gives 300x300.
        int max = Math.max(sweepBitmap.getWidth(), sweepBitmap.getHeight());
        setMeasuredDimension(max * 2, max * 2);
    }

    public void setPoints(TracePoint[] points) {
        this.points = points;
    }
}
