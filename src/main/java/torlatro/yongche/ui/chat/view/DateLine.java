/*
 * A date divider for the chat list. On its first onFinishInflate it inflates its own layout into
 * itself, and setmTime writes the formatted time into that layout's text view.
 */
package torlatro.yongche.ui.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;

/**
 * 日期定位点
 */
public class DateLine extends LinearLayout {

	TextView timeText;
	private boolean inflated = false;

	public DateLine(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onFinishInflate() {
		// The flag keeps the child layout from being added twice if onFinishInflate is called
		// again.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903259, this);
			timeText = (TextView) findViewById(R.id.text);
		}
		super.onFinishInflate();
	}

	/**
	 * Works only after onFinishInflate has found timeText.
	 */
	public void setmTime(CharSequence chatTime) {
		this.timeText.setText(chatTime);

	}

}
