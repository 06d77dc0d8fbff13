/*
 * Keeps one clear icon, taken at construction, and shows or hides it by rewriting only the right
 * slot of the compound drawables, so the left, top and bottom drawables survive. A focus change
 * recomputes whether the icon shows. A touch released inside the right padding empties the text,
 * but only while the icon is set.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * EditText with a clear icon at its right end, shown while the field has focus and holds text;
 * a tap on the icon empties the field. The icon is the layout's drawableRight, or the platform's
 * clear icon when the layout gives none.
 */
public class ClearableEditText extends EditText implements View.OnFocusChangeListener {

	private Drawable clearIcon;

	public ClearableEditText(Context context) {
		super(context);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 is the right drawable; reading it before it is hidden keeps the layout's own
		// icon for later. Bounds are set here because setCompoundDrawables, unlike its
		// WithIntrinsicBounds form, draws with whatever bounds the drawable already has.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		}
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(new ClearableTextWatcher(this));
	}

	public void setClearIconVisible(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		setClearIconVisible(hasFocus && getText().length() > 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Checking slot 2 means taps do nothing while the icon is hidden. The hit range runs from
		// the width minus the total right padding to the width minus the plain right padding. For
		// example, width 400, right padding 10 and a 40 px icon with no drawable padding give x
		// from 350 to 390. The event still goes to super, so focus and cursor behave as usual.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			// The icon occupies the right padding area of the field.
			boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
					&& event.getX() < getWidth() - getPaddingRight();
			if (onIcon) {
				setText("");
			}
		}
		return super.onTouchEvent(event);
	}
}
