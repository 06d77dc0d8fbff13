/*
 * Plays the boom as a timed redraw loop. startBoom builds RING_COUNT keyframes from the view size,
 * records startTime and starts a countdown timer. onDraw then advances every ring to the time
 * elapsed since startTime, draws it as a stroked circle at the centre, and asks for another frame
 * while running is set. reset and detaching cancel the timer and stop the drawing.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that burst out from the centre of the passenger home header. startBoom plays the big boom
 * once (BoomKeyframe per ring) and, when it ends (BoomCountDownTimer), tells the big-boom
 * OnCompleteListener, which opens the release-order screen. The rings take the base colour with
 * their own alpha.
 */
public class BoomView extends View {

	/**
	 * With these values the boom lasts 600 + 150 × (3 − 1) = 900 ms, the span given to the timer.
	 */
	private static final long RING_DURATION = 600;
	private static final long RING_DELAY = 150;
	private static final int RING_COUNT = 3;

	boolean running;
	OnCompleteListener completeListener;
	int color = Color.WHITE;

	private final List<BoomKeyframe> rings = new ArrayList<BoomKeyframe>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private CountDownTimer timer;
	private long startTime;

	public BoomView(Context context) {
		super(context);
	}

	public BoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BoomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setBaseColor(int color) {
		this.color = color;
		invalidate();
	}

	public void setBigBoomListener(OnCompleteListener listener) {
		this.completeListener = listener;
	}

	/** Plays the big boom once; a call while it plays is ignored. */
	public void startBoom() {
		if (running) {
			return;
		}
		buildRings();
		running = true;
		startTime = SystemClock.uptimeMillis();
		long total = RING_DURATION + RING_DELAY * (RING_COUNT - 1);
		timer = new BoomCountDownTimer(this, total, total);
		timer.start();
		invalidate();
	}

	/** Stops a boom that is playing, without telling the listener, and clears the rings. */
	public void reset() {
		// A cancelled timer never reports completion, so the listener is not called.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		running = false;
		invalidate();
	}

	/** The order card covers the header, so the boom is stopped and hidden. */
	public void onOrderCardShown() {
		reset();
		setVisibility(View.INVISIBLE);
	}

	public void onOrderCardHidden() {
		setVisibility(View.VISIBLE);
	}

	private void buildRings() {
		rings.clear();
		float density = getResources().getDisplayMetrics().density;
		// Radii come from the current layout: a 1080 × 600 view gives rings from radius 100 to
		// 540, and before layout both are 0.
		float startRadius = Math.min(getWidth(), getHeight()) / 6f;
		float endRadius = Math.max(getWidth(), getHeight()) / 2f;
		for (int i = 0; i < RING_COUNT; i++) {
			// Ring i gets RING_DELAY * i as its offset (0, 150 and 300 ms), and stroke arguments
			// of 6 and 1 dp scaled by density.
			BoomKeyframe ring = new BoomKeyframe(this, RING_DURATION, RING_DURATION, RING_DURATION,
					RING_DELAY * i, 1f, 0f, 6f * density, 1f * density, startRadius, endRadius);
			ring.setInterpolator(new DecelerateInterpolator());
			rings.add(ring);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// While not running nothing is drawn, which is how reset takes the rings off the screen.
		if (!running) {
			return;
		}
		long elapsed = SystemClock.uptimeMillis() - startTime;
		paint.setStyle(Paint.Style.STROKE);
		for (BoomKeyframe ring : rings) {
			ring.update(elapsed);
			paint.setColor(ring.getCurrentColor());
			paint.setStrokeWidth(ring.getCurrentStrokeWidth());
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, ring.getCurrentRadius(), paint);
		}
		// The next frame is requested only from a running draw, so the loop ends by itself once
		// running is false.
		postInvalidateOnAnimation();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Reset on detach so the timer cannot fire for a view that is gone.
		reset();
	}
}
