/*
 * Horizontal row with an icon and a text. initView styles it and runs after WhiteLineView_ has
 * found both child views, so setText and the getters need that binding first.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.common.text.StringUtil;
import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

public class WhiteLineView extends LinearLayout {

	TextView text;
	ImageView icon;

	public WhiteLineView(Context context) {
		super(context);
	}

	public WhiteLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WhiteLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void initView() {
		setOrientation(LinearLayout.HORIZONTAL);
		setBackgroundResource(R.drawable.white_line_selector);
		FontUtils.applyViewFont(this);
	}

	/**
	 * Callers set the icon image through this view.
	 */
	public ImageView getIconView() {
		return icon;
	}

	public void setText(String text) {
		this.text.setText(StringUtil.normalize(text));
	}

	public void setTextGravity(int gravity) {
		text.setGravity(gravity);
	}

}
