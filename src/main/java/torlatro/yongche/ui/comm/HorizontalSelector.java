/*
 * Horizontal picker of text items in square cells as wide as the view is tall. scrollX is the
 * strip offset: onDraw centers the background square, shifts the strip by scrollX, derives
 * selectedIndex from the cell nearest the center, and draws that item larger in the selector color
 * with the suffix after it. Touches go to a gesture detector. Once a touch ends and scrolling is
 * false, each frame moves scrollX by up to 2 px toward the selected cell until it is centered.
 * onMeasure sets the cell size, the scroll range and the text baseline.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import torlatro.yongche.R;

public class HorizontalSelector extends View {
	public HorizontalSelector(Context context) {
		super(context);
		initAttributes(null, 0);
	}

	public HorizontalSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}

	public HorizontalSelector(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs, defStyle);
	}

	private int selectorTextColor = Color.RED;
	private int norTextColor = Color.BLACK;

	private float selectorTextSize = 60f;
	private float norTextSize = 30f;

	private int selectedIndex;
	private String[] items;
	private Drawable selectorBg;
	private String suffix;
	private GestureDetector gestureDetector;

	private float itemWidth;
	private Rect textBounds = new Rect();
	private TextPaint textPaint;
	private float baselineY;

	private GestureDetector.SimpleOnGestureListener gestureListener = new SelectorGestureListener(
			this);
	/**
	 * Farthest scroll offset, the start of the last item's cell: (items.length - 1) * itemWidth.
	 */
	float maxScrollX;
	boolean scrolling;

	/** 横向滚动的距离 */
	float scrollX;

	/**
	 * Width of the item at the selected size, plus the suffix at the normal size when hasNorSuffix
	 * is true; the paint is left at whichever size it set last.
	 */
	private float measureItemWidth(String item, boolean hasNorSuffix) {
		textPaint.setTextSize(selectorTextSize);
		float width = textPaint.measureText(item);

		if (hasNorSuffix) {
			textPaint.setTextSize(norTextSize);
			width += textPaint.measureText(suffix);
		}
		return width;
	}

	/**
	 * 初始化AttributeSet
	 * 
	 * @param attrs
	 *            AttributeSet
	 * @param defStyle
	 *            Default style to apply.
	 */
	private void initAttributes(AttributeSet attrs, int defStyle) {
		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.HorizontalSelector, defStyle, 0);

		// A string without a comma, or no string at all, falls back to the items 0 to 10.
		String data = a.getString(0);
		if (data != null && data.contains(",")) {
			items = data.split(",");

		} else {
			items = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8",
					"9", "10" };
		}

		selectorTextColor = a.getColor(R.styleable.HorizontalSelector_selectorTextColor,
				selectorTextColor);
		selectorTextSize = a.getDimension(
				R.styleable.HorizontalSelector_selectorTextSize, selectorTextSize);

		norTextColor = a.getColor(R.styleable.HorizontalSelector_norTextColor,
				norTextColor);
		norTextSize = a.getDimension(R.styleable.HorizontalSelector_norTextSize,
				norTextSize);

		selectedIndex = a.getInteger(
				R.styleable.HorizontalSelector_defaultSelectionIndex, 0);

		suffix = a.getString(R.styleable.HorizontalSelector_selectorSuffix);
		if (suffix == null) {
			suffix = "";
		}

		if (a.hasValue(R.styleable.HorizontalSelector_selectorBg)) {
			selectorBg = a.getDrawable(R.styleable.HorizontalSelector_selectorBg);
			selectorBg.setCallback(this);
		}
		a.recycle();

		// Set up a default TextPaint object
		textPaint = new TextPaint();
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.LEFT);

		gestureDetector = new GestureDetector(getContext(), gestureListener);
	}

	private int getCenterScrollX() {
		return (int) (itemWidth * selectedIndex);
	}

	/**
	 * Sets baselineY so the first item, at the selected size, is centered vertically. exactCenterY
	 * is negative for text above the baseline: for a height of 100 and bounds from -40 to 0 it is
	 * -20, giving a baseline of 70 and a text center at 50.
	 */
	private void getDy() {
		if (items != null) {

			String item = items[0];
			textPaint.setTextSize(selectorTextSize);
			textPaint.getTextBounds(item, 0, item.length(), textBounds);

			float textHeight = textBounds.exactCenterY();
			baselineY = getMeasuredHeight() * 0.5f - textHeight;
		}
	}

	public String getSelectionItem() {
		return (items == null) ? null : items[selectedIndex];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int selectorBgWidth = selectorBg.getBounds().width();
		// Centers the background square; the strip is then shifted so the cell starting at scrollX
		// lines up with it.
		canvas.translate((getMeasuredWidth() - selectorBgWidth) / 2f, 0);

		// 绘制被动态选中时的背景框
		selectorBg.draw(canvas);

		if (items != null) {
			// 绘制内容框
			canvas.translate(-scrollX, 0);

			for (int i = 0; i < items.length; i++) {
				String item = items[i];

				// Rounds to the nearest cell: with itemWidth 100, scrollX 149 gives floor(199 /
				// 100) = 1, and 150 gives 2.
				selectedIndex = (int) Math.floor((scrollX + itemWidth / 2)
						/ itemWidth);

				if (selectedIndex == i) {
					// 被选中的显示成选中颜色
					float totalTextWidth = measureItemWidth(item, true);
					// Centers the item plus suffix inside its cell, using the background width,
					// which onMeasure makes equal to itemWidth.
					float dx = i * itemWidth
							+ (selectorBgWidth - totalTextWidth) / 2f;

					float selTextWidth = measureItemWidth(item, false);

					textPaint.setTextSize(selectorTextSize);
					textPaint.setColor(selectorTextColor);
					canvas.drawText(item, 0, item.length(), dx, baselineY,
							textPaint);

					// 后面跟字
					textPaint.setTextSize(norTextSize);
					canvas.drawText(suffix, 0, suffix.length(), dx
							+ selTextWidth, baselineY, textPaint);

				} else {
					// 没有被选中的显示成普通颜色
					textPaint.setTextSize(norTextSize);
					float totalTextWidth = textPaint.measureText(item);
					float dx = i * itemWidth
							+ (selectorBgWidth - totalTextWidth) / 2f;
					textPaint.setTextSize(norTextSize);
					textPaint.setColor(norTextColor);
					canvas.drawText(item, 0, item.length(), dx, baselineY,
							textPaint);
				}
			}

			// 非滑动状态下，自动纠正
			if (!scrolling) {
				int centerScrollX = getCenterScrollX();
				// Steps of 2 px, then 1 px, reach the target exactly; for example a diff of 5 goes
				// 2, 2, 1, one frame each.
				int diff = centerScrollX - (int) Math.floor(scrollX);
				if (diff != 0) {
					if (diff >= 2) {
						scrollX += 2f;
						invalidate();
					} else if (diff <= -2) {
						scrollX -= 2f;
						invalidate();
					} else if (diff >= 1) {
						scrollX += 1f;// 非精确状态下，将状态纠正成居中显示形式
						invalidate();
					} else if (diff <= -1) {
						scrollX -= 1f;// 非精确状态下，将状态纠正成居中显示形式
						invalidate();
					}
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int size = getMeasuredHeight();

		// 设置被选中的背景框的大小
		selectorBg.setBounds(0, 0, size, size);

		// Both branches size cells to the height and compute the baseline; only the multi-item
		// branch re-centers scrollX on the selection, which discards any offset left from a
		// scroll.
		if (items == null || items.length == 1) {
			itemWidth = size;
			maxScrollX = 0;
			getDy();

		} else {
			itemWidth = size;
			maxScrollX = itemWidth * (items.length - 1);
			scrollX = getCenterScrollX();
			getDy();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		int action = event.getAction();
		// Ending the touch clears scrolling and posts a redraw, which starts the snap in onDraw.
		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			scrolling = false;
			postInvalidate();
		}

		boolean retValue = gestureDetector.onTouchEvent(event);
		return retValue;
	}

	/**
	 * itemWidth and baselineY are only recomputed in onMeasure. A selection past the new last item
	 * moves to it, and the scroll follows.
	 */
	public void setData(String[] items) {
		// items must not be null, since its length is read below.
		this.items = items;
		selectedIndex = Math.min(selectedIndex, items.length - 1);
		maxScrollX = itemWidth * (items.length - 1);
		scrollX = getCenterScrollX();
		invalidate();
	}

	public void setNorTextColor(int norTextColor) {
		this.norTextColor = norTextColor;
		invalidate();
	}

	public void setNorTextSize(float norTextSize) {
		this.norTextSize = norTextSize;
		invalidate();
	}

	/**
	 * The index is used as given, and the strip jumps to it with no animation.
	 */
	public void setSelection(int index) {
		selectedIndex = index;
		scrollX = getCenterScrollX();
		invalidate();
	}

	public void setSelectionItem(String selectionItem) {
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				// Only the first equal item is selected; no match leaves the selection as it was.
				if (items[i].equals(selectionItem)) {
					setSelection(i);
					break;
				}
			}
		}

	}

	public void setSelectorBg(Drawable selectorBg) {
		this.selectorBg = selectorBg;
		invalidate();
	}

	public void setSelectorSuffix(String selectorSuffix) {
		this.suffix = selectorSuffix;
		invalidate();
	}

	public void setSelectorTextColor(int selectorTextColor) {
		this.selectorTextColor = selectorTextColor;
		invalidate();
	}

	/**
	 * Only redraws; baselineY keeps the value computed with the old size until the next onMeasure.
	 */
	public void setSelectorTextSize(float selectorTextSize) {
		this.selectorTextSize = selectorTextSize;
		invalidate();
	}
}
