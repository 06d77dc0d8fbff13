/*
 * An index bar that draws its keys in equal vertical cells and maps touch y to a cell the same
 * way. It holds the current keys, the selected index and optional listener and hint views. A touch
 * reports a key only when the index changes, and lifting the finger clears the selection and hides
 * the hint.
 */
package torlatro.yongche.ui.comm.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index bar ("#", A-Z, or the keys given by setKeyword) beside a list. Touching or sliding over it reports the letter under the
 * finger to the OnLetterSelectedListener (which scrolls the list to that letter's section) and
 * shows the letter in the hint TextView until the finger lifts.
 */
public class AlphabetScrollBar extends View {

	/** "#" holds what starts with no letter, as the car-brand and bank lists group it. */
	static final String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private String[] letters = LETTERS;

	private OnLetterSelectedListener listener;
	private TextView hintView;
	/**
	 * -1 means that no key is under the finger.
	 */
	private int selected = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AlphabetScrollBar(Context context) {
		super(context);
	}

	public AlphabetScrollBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlphabetScrollBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnTouchBarListener(OnLetterSelectedListener listener) {
		this.listener = listener;
	}

	/** Shows these keys (e.g. a list's section letters) instead of "#" and A-Z. */
	public void setKeyword(String[] keys) {
		letters = keys == null || keys.length == 0 ? LETTERS : keys;
		// Resetting the selection stops an old index from pointing past the end of the new array.
		selected = -1;
		invalidate();
	}

	/** The view that shows the touched letter; hidden while nothing is touched. */
	public void setTextView(TextView hintView) {
		this.hintView = hintView;
		// hintView must not be null here, since it is hidden at once.
		hintView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Example: a height of 540 with 27 keys gives 20 px cells, 14 px text and a first baseline
		// at 16.
		float cell = getHeight() / (float) letters.length;
		paint.setTextSize(cell * 0.7f);
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(i == selected ? Color.BLUE : Color.GRAY);
			canvas.drawText(letters[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Ending the touch clears the highlight and the hint but does not call the listener.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			selected = -1;
			if (hintView != null) {
				hintView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		int height = getHeight();
		// Example: y 100 on a 540 px bar with 27 keys gives 100/540*27 = 5, which is "E"; a bar
		// not yet laid out maps to 0.
		int index = height <= 0 ? 0 : (int) (event.getY() / height * letters.length);
		// Touches above or below the bar clamp to the first or last key, so sliding off the ends
		// keeps a valid key.
		index = Math.max(0, Math.min(letters.length - 1, index));
		// Moving within the same cell sends nothing, so the listener gets one call per key
		// crossed.
		if (index != selected) {
			selected = index;
			if (hintView != null) {
				hintView.setText(letters[index]);
				hintView.setVisibility(View.VISIBLE);
			}
			if (listener != null) {
				listener.onLetterSelected(index, letters[index]);
			}
			invalidate();
		}
		// Returning true keeps the move events of this touch coming to the bar.
		return true;
	}
}
