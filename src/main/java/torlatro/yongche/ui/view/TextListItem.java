/*
 * List row with a checked text and an optional divider. Both views are assigned by a subclass
 * after inflation, so setText and setDivider only work once that binding is done.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import torlatro.yongche.util.FontUtils;

public class TextListItem extends LinearLayout {

	CheckedTextView checkedText;

	/**
	 * 分隔符 用来选择是否显示
	 */
	View divider;

	public TextListItem(Context context) {
		super(context);
	}

	public TextListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void afterViews() {
		FontUtils.applyViewFont(this);
	}

	private void showText(String text) {
		checkedText.setText(text);
	}

	public void setText(String text) {
		showText(text);
	}

	/**
	 * 设置是否显示分割符
	 */
	public void setDivider(boolean visible) {
		// GONE is used instead of INVISIBLE, so a hidden divider takes up no space in the row.
		if (visible) {
			divider.setVisibility(View.VISIBLE);
		} else {
			divider.setVisibility(View.GONE);
		}
	}

}
