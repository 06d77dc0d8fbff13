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
 * Vertical A-Z index bar beside a list. Touching or sliding over it reports the letter under the
 * finger to the OnLetterSelectedListener (which scrolls the list to that letter's section) and
 * shows the letter in the hint TextView until the finger lifts.
 */
public class AlphabetScrollBar extends View {

	static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private OnLetterSelectedListener listener;
	private TextView hintView;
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

	/** The view that shows the touched letter; hidden while nothing is touched. */
	public void setTextView(TextView hintView) {
		this.hintView = hintView;
		hintView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cell = getHeight() / (float) LETTERS.length;
		paint.setTextSize(cell * 0.7f);
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == selected ? Color.BLUE : Color.GRAY);
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			selected = -1;
			if (hintView != null) {
				hintView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		int height = getHeight();
		int index = height <= 0 ? 0 : (int) (event.getY() / height * LETTERS.length);
		index = Math.max(0, Math.min(LETTERS.length - 1, index));
		if (index != selected) {
			selected = index;
			if (hintView != null) {
				hintView.setText(LETTERS[index]);
				hintView.setVisibility(View.VISIBLE);
			}
			if (listener != null) {
				listener.onLetterSelected(index, LETTERS[index]);
			}
			invalidate();
		}
		return true;
	}
}
