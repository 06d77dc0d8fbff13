/*
 * Row with a message text and a time text that callers fill and show or hide. Both text views are
 * bound by a subclass after inflation. The two- and three-argument constructors also read two
 * optional string attributes.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import lib.common.text.StringUtil;

public class WaitingToPayView extends LinearLayout {

	String msgAttr;
	String timeAttr;

	TextView msgText;

	TextView timeText;

	public WaitingToPayView(Context context) {
		super(context);
	}

	public WaitingToPayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);

	}

	public WaitingToPayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.WaitingToPayView);
		if (ta.hasValue(0)) {
			msgAttr = ta.getString(0);
		}
		if (ta.hasValue(1)) {
			timeAttr = ta.getString(1);
		}
		ta.recycle();
	}

	public void setMsg(String msg) {
		// Null or empty input is ignored and the previous text stays. Use setMsgVisible to hide
		// the view.
		if (!StringUtil.isEmpty(msg)) {
			msgText.setText(msg);
		}
	}

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it straight
	 * through.
	 */
	public void setMsgVisible(int visible) {
		msgText.setVisibility(visible);
	}

	public void setTime(String time) {
		if (!StringUtil.isEmpty(time)) {
			timeText.setText(time);
		}
	}

	public void setTimeVisible(int visible) {
		timeText.setVisibility(visible);
	}

}
