/*
 * Draws a text centred over an optional background drawable and sizes itself from the text alone.
 * Colour, size and background come from styled attributes at construction. Each setter refreshes
 * the cached text width and height through updateTextMetrics, then requests a new layout when the
 * size may change, and a redraw. onMeasure chooses a square or a wider box from the text, and
 * onDraw centres the text's glyph bounds on the centre kept by updateCenter.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

public class CircleBorderView extends View {

	private int paddingX;
	private int paddingY;

	private String text;
	private int textColor = Color.BLACK;
	private float textSize = 24;
	private Drawable backgroundDrawable;

	private TextPaint textPaint;

	private float textWidth;
	private float textHeight;

	private final Rect textBounds = new Rect();
	private float centerX;
	private float centerY;
	private float ratio;

	public CircleBorderView(Context context) {
		super(context);
		init(null, 0);
	}

	public CircleBorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public CircleBorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private int dipToPx(int dip) {
		// Rounds to the nearest pixel: 6 dip at density 2.0 gives 12.5, which is cut to 12.
		return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
	}

	private void updateTextMetrics() {
		textPaint.setTextSize(textSize);
		textPaint.setColor(textColor);

		if (this.text == null) {
			textWidth = 0;
		} else {
			textWidth = textPaint.measureText(this.text);
		}

		// Height is taken as the font size, not from the glyph bounds.
		textHeight = textPaint.getTextSize();
	}

	private void init(AttributeSet attrs, int defStyle) {

		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.CircleBorderView, defStyle, 0);

		textColor = a.getColor(1,
				textColor);
		textSize = a.getDimension(0,
				textSize);

		if (a.hasValue(2)) {
			backgroundDrawable = a
					.getDrawable(2);
			// The callback lets the drawable ask this view to redraw when the drawable changes.
			backgroundDrawable.setCallback(this);
		}

		a.recycle();

		// Set up a default TextPaint object
		textPaint = new TextPaint();
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.LEFT);

		updateTextMetrics();

		// padding
		paddingX = paddingY = dipToPx(6);
		// A wide box's height is its text width times this ratio, plus padding.
		ratio = 0.93f;
	}

	private void updateCenter() {
		centerX = getWidth() / 2.0f;
		centerY = getHeight() / 2.0f;
	}

	public Drawable getBackgroundDrawable() {
		return backgroundDrawable;
	}

	/**
	 * Gets the text to draw
	 * 
	 * @return The text to draw
	 */
	public String getText() {
		return this.text;
	}

	/**
	 * Gets the text color
	 * 
	 * @return The text color
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * Gets the font size
	 * 
	 * @return The font size
	 */
	public float getTextSize() {
		return textSize;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (backgroundDrawable != null) {
			backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
			backgroundDrawable.draw(canvas);
		}

		if (this.text != null) {
			textPaint.getTextBounds(text, 0, text.length(), textBounds);
			textPaint.setTypeface(FontUtils.getTypeface(getContext()));
			// Subtracting the exact centre of the glyph bounds puts the visual centre of the drawn
			// glyphs on the view centre, not on the baseline.
			canvas.drawText(this.text, centerX - textBounds.exactCenterX(),
					centerY - textBounds.exactCenterY(), textPaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int size = 0;
		try {
			// Measure specs are ignored. At density 2.0, "7" gives a square of max(width, height)
			// + 12 px, and "12" gives textWidth + 12 by textWidth × 0.93 + 12. Null or non-numeric
			// text fails to parse and falls back to the square.
			if (Integer.parseInt(this.text) < 10) {
				size = (int) Math.max(textWidth, textHeight) + paddingY;
				setMeasuredDimension(size, size);
			} else {
				setMeasuredDimension((int) (textWidth + paddingX),
						(int) (textWidth * ratio + paddingY));
			}
		} catch (Exception ex) {
			size = (int) Math.max(textWidth, textHeight) + paddingY;
			setMeasuredDimension(size, size);
		}
		// getWidth and getHeight may still hold the old size here, so onSizeChanged recomputes the
		// centre once the new size applies.
		updateCenter();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateCenter();
	}

	@Override
	public void setBackgroundDrawable(Drawable bkgDrawable) {
		this.backgroundDrawable = bkgDrawable;
		invalidate();
	}

	public void setText(String text) {
		this.text = text;
		updateTextMetrics();
		requestLayout();
		invalidate();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		updateTextMetrics();
		invalidate();
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
		updateTextMetrics();
		requestLayout();
		invalidate();
	}

}
