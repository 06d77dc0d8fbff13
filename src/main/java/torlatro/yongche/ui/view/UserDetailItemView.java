/*
 * Row with a title, a value and an arrow that shows only while the row is clickable. XML
 * attributes supply the texts and the clickable state. Once a subclass binds the views, refresh
 * writes the stored texts and arrow state, and setupLayout sets padding, orientation, gravity,
 * background and font.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

public class UserDetailItemView extends LinearLayout {

	TextView title;
	TextView value;

	ImageView arrow;

	String titleText;
	String valueText;

	public UserDetailItemView(Context context) {
		super(context);
	}

	public UserDetailItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public UserDetailItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.UserDetailItem);
		try {
			// Attribute index 2 is read as clickable with a default of true, 0 as the title and 1
			// as the value. recycle runs in finally even if a read throws. The one-argument
			// constructor skips this method, leaving both texts null.
			setClickable(ta.getBoolean(2,
					true));
			titleText = ta.getString(0);
			valueText = ta.getString(1);
		} finally {
			ta.recycle();
		}
	}

	void setupLayout() {
		Resources resources = getResources();
		int horizontalPadding = resources
				.getDimensionPixelOffset(2131296412);
		setPadding(horizontalPadding, 0, horizontalPadding, 0);

		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundResource(2130837610);
		FontUtils.applyViewFont(this);
	}

	/**
	 * 执行更新操作
	 */
	void refresh() {
		updateArrow();
		bindTitle();
		bindValue();
	}

	private void bindTitle() {
		// Null or empty text leaves whatever the layout already shows.
		if (!TextUtils.isEmpty(titleText)) {
			title.setText(titleText);
		}
	}

	private void bindValue() {
		if (!TextUtils.isEmpty(valueText)) {
			value.setText(valueText);
		}
	}

	private void updateArrow() {
		// readAttributes calls setClickable during construction, before arrow is bound. Without
		// this check the constructor would throw.
		if (arrow != null) {
			if (isClickable()) {
				arrow.setVisibility(View.VISIBLE);
			} else {
				arrow.setVisibility(View.GONE);
			}
		}
	}

	public TextView getTitle() {
		return title;
	}

	public TextView getValue() {
		return value;
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		updateArrow();
	}

	public void setTitle(String title) {
		this.title.setText(title);
	}

	public void setValue(String v) {
		value.setText(v);
	}
}
