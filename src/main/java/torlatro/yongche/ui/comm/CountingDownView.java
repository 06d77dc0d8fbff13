/*
 * Draws a countdown badge: an icon drawn at rotationAngle, a colored disk, and white text for the
 * time left until an absolute wall-clock end time. While that time is ahead, each text pass
 * schedules another frame a second later and stores the seconds left, which the next onDraw reads.
 * A value of 1 starts the finishing phase, in which a sector sweeps around the outer band each
 * frame. The listener is told once the sweep is full or the end time is over five seconds past.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

/**
 * 倒计时控件
 */
public class CountingDownView extends View {

	private Bitmap icon;
	private Paint paint;

	private int arcStartAngle;
	/**
	 * Sweep of the finishing sector; it starts at 48 and grows by 4 per frame, so it equals 360
	 * after 78 frames, when the listener is called.
	 */
	private int arcSweep;

	private Rect iconSrcRect;
	private RectF bounds;
	private CountingTimeListener countingTimeListener;

	// 画圆环时的内外边距
	private int ringInset;
	/**
	 * Inset of the colored disk, 2 dp more than ringInset, so a 2 dp white band shows between the
	 * disk and the sector's band.
	 */
	private int ringOuterInset;
	private int ringColor;

	private TextPaint textPaint;
	private int remainingSeconds;

	private float largeTextSize;

	private float smallTextSize;

	/**
	 * Absolute end time in wall-clock ms, compared with System.currentTimeMillis; 0 means not set,
	 * and then no text is drawn.
	 */
	private long endTimeMillis;

	// 图片的旋转角度
	private int rotationAngle;

	private void drawTimeText(Canvas canvas) {
		if (endTimeMillis == 0) {
			return;
		}

		String[] timeDesc = getCurrentTimeDesc();
		textPaint.setTextSize(largeTextSize);
		float density = this.getResources().getDisplayMetrics().density;

		bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		// 画数字
		canvas.drawText(timeDesc[0],
				bounds.centerX() - textPaint.measureText(timeDesc[0]) / 2,
				bounds.centerY(), textPaint);

		// 画单位
		textPaint.setTextSize(smallTextSize);

		canvas.drawText(timeDesc[1],
				bounds.centerX() - textPaint.measureText(timeDesc[1]) / 2,
				bounds.centerY() + textPaint.getTextSize()
						+ 5 * density, textPaint);

		if (System.currentTimeMillis() < endTimeMillis) {
			postInvalidateDelayed(1000);
		}
	}

	/**
	 * Set once remainingSeconds reaches 1; from then on every frame grows the sector and requests
	 * the next frame.
	 */
	private boolean isFinished;
	private boolean isRotating;

	public CountingDownView(Context context) {
		super(context);
		init();
	}

	public CountingDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CountingDownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		loadIcon();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTypeface(FontUtils.getTypeface(getContext()));
		textPaint.setColor(Color.WHITE);
		largeTextSize = getResources().getDimension(R.dimen.fn_L);
		smallTextSize = getResources().getDimension(R.dimen.fn_S);

		bounds = new RectF();
		iconSrcRect = new Rect();
		arcStartAngle = 0;
		arcSweep = 48;

		float density = getResources().getDisplayMetrics().density;
		ringInset = (int) (density * 4);
		ringOuterInset = (int) (density * 2) + ringInset;
		ringColor = Color.parseColor("#f85d2b");
	}

	private String[] getCurrentTimeDesc() {
		long current = System.currentTimeMillis();
		// Integer division rounds down. For example,
		// 90,000 ms left gives 90 s, shown as "1 分钟", and 59,999 ms gives "59 秒". A past end time
		// clamps to 0.
		remainingSeconds = (int) ((endTimeMillis - current) / 1000);
		if (remainingSeconds < 0) {
			remainingSeconds = 0;
		}

		String unit = "秒";
		if (remainingSeconds >= 60) {
			unit = "分钟";
			return new String[] { String.valueOf(remainingSeconds / 60), unit };
		} else {
			return new String[] { String.valueOf(remainingSeconds), unit };
		}
	}

	/**
	 * Decodes again only when there is no bitmap or onDetachedFromWindow recycled it, so a view
	 * that is detached and attached again gets a fresh icon.
	 */
	void loadIcon() {
		if (icon == null || icon.isRecycled()) {
			icon = BitmapFactory.decodeResource(getResources(),
					R.drawable.elaluate_logo);
		}
	}

	public CountingTimeListener getCountingTimeListener() {
		return countingTimeListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		loadIcon();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (icon != null && !icon.isRecycled()) {
			icon.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 剩余1秒时，开始画扇形
		if (endTimeMillis > 0 && remainingSeconds == 1 && !isFinished) {
			isFinished = true;
		}

		// A second way to end: once more than five seconds have passed since the end time, the
		// listener is called on each frame drawn.
		if (endTimeMillis > 0
				&& System.currentTimeMillis() - endTimeMillis > 5000
				&& countingTimeListener != null) {
			countingTimeListener.onCountingEnd();
		}

		// 图标旋转画面
		canvas.save();
		canvas.rotate(rotationAngle, getMeasuredWidth() / 2,
				getMeasuredHeight() / 2);
		if (isRotating)
			rotationAngle += 4;
		if (rotationAngle == 360)
			rotationAngle = 0;

		// 绘制图标
		iconSrcRect.set(0, 0, icon.getWidth(), icon.getHeight());
		bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		canvas.drawBitmap(icon, iconSrcRect, bounds, null);
		canvas.restore();

		// 画扇形
		if (isFinished) {
			isRotating = false;
			bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
			paint.setColor(ringColor);

			// 扇形的默认0度在表盘的三点钟处
			arcStartAngle = rotationAngle - 90;
			if (arcStartAngle < 0) {
				arcStartAngle += 360;
			}
			// The pie fills the full bounds, then the white oval below covers all but its outer
			// ringInset band, so it shows as an arc along the edge.
			canvas.drawArc(bounds, arcStartAngle, arcSweep, true, paint);

			arcSweep += 4;

			if (arcSweep == 360 && countingTimeListener != null) {
				countingTimeListener.onCountingEnd();
			}
		}

		// 画内圈遮照
		bounds.set(ringInset, ringInset, getMeasuredWidth() - ringInset,
				getMeasuredHeight() - ringInset);
		paint.setColor(Color.WHITE);
		canvas.drawOval(bounds, paint);

		// 画椭圆
		bounds.set(ringOuterInset, ringOuterInset, getMeasuredWidth()
				- ringOuterInset, getMeasuredHeight() - ringOuterInset);

		paint.setColor(ringColor);
		canvas.drawOval(bounds, paint);

		drawTimeText(canvas);

		if (isRotating || isFinished) {
			invalidate();
		}
	}

	public void setCountingTimeListener(
			CountingTimeListener countingTimeListener) {
		this.countingTimeListener = countingTimeListener;
	}

	/**
	 * Takes an absolute wall-clock time in ms and triggers the first draw, which starts the
	 * once-a-second redraw chain.
	 */
	public void setEndTimeMillis(long endTimeMillis) {
		this.endTimeMillis = endTimeMillis;
		invalidate();
	}
}
