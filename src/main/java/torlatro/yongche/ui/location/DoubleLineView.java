/*
 * Base of the white, vertical two-line row used for list items and for the empty-result message.
 */
package torlatro.yongche.ui.location;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.util.FontUtils;

public class DoubleLineView extends LinearLayout {

	public DoubleLineView(Context context) {
		super(context);
		initView();
	}

	public DoubleLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * Assigned only by DoubleLineView_.onViewChanged after its layout is inflated; the setters
	 * below rely on that.
	 */
	TextView firstLine;
	TextView secondLine;

	/**
	 * The minimum height is 45 dp converted to pixels, so a screen with density 2.0 gets 90 px.
	 */
	private void initView() {
		int minHeight = (int) (45 * getResources().getDisplayMetrics().density);
		setMinimumHeight(minHeight);
		setOrientation(LinearLayout.VERTICAL);

		setBackgroundColor(Color.WHITE);
	}

	void applyStyle() {
		FontUtils.applyViewFont(this);
	}

	public void setFirstLine(String text) {
		firstLine.setText(text);
	}

	public void setSecondLine(String address) {
		secondLine.setText(address);
	}

}
