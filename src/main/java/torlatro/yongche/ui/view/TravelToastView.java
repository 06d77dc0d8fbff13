/*
 * Layout holding one text view whose text setToast replaces. toastText is assigned by a subclass
 * after inflation, so calling setToast before that throws NullPointerException.
 */
package torlatro.yongche.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TravelToastView extends LinearLayout {

	TextView toastText;

	public TravelToastView(Context context) {
		super(context);
	}

	public TravelToastView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TravelToastView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * This form needs API 21, where LinearLayout has the four-argument constructor.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TravelToastView(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public void setToast(String toast) {
		toastText.setText(toast);
	}

}
