/*
 * A selectable card that shows a car type, a category label and a price, flips its checked state
 * on each finger lift and changes its background to match. A subclass fills in the three text
 * views and defaultPrice after inflation. setupView must run after that, so that the background
 * reflects the starting state and touches are picked up.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CarCategoryPriceView extends FrameLayout implements View.OnTouchListener,
		Checkable {

	TextView typeView;
	
	TextView categoryView;
	
	TextView priceView;
	
	private boolean checked;
	
	String defaultPrice;
	
	@Override
	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		updateBackground();
	}
	
	/**
	 * Checked and unchecked states use two different background resources. Every change of the
	 * flag in this class goes through here, so the background follows the flag.
	 */
	private void updateBackground() {
		if (checked) {
			setBackgroundResource(2130837601);
		} else {
			setBackgroundResource(2130837600);
		}
	}

	@Override
	public void toggle() {
		checked = !checked;
		updateBackground();
	}
	
	void setupView() {
		updateBackground();
		setOnTouchListener(this);
	}
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// It toggles only on ACTION_UP, so one tap flips the state once. Returning false lets the
		// touch continue to the view's normal handling, so a click listener still fires after the
		// state has changed.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			toggle();
		}
		return false;
	}

	public CarCategoryPriceView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CarCategoryPriceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CarCategoryPriceView(Context context) {
		super(context);
	}

	public void setType(String text) {
		typeView.setText(text);
	}
	
	public void setCategory(String text) {
		categoryView.setText(text);
	}
	
	public void setPrice(int value) {
		// A value of -1 shows defaultPrice. Any other value is prefixed with the yuan sign, so 35
		// shows as ￥35.
		if (value == -1) {
			priceView.setText(defaultPrice);
		} else {
			priceView.setText("￥"+value);
		}
	}
	
}
