/*
 * A LinearLayout that applies the app font through FontUtils once its contents exist.
 * ProfileHeadView_ inflates the layout into it and then calls injectViews.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import torlatro.yongche.util.FontUtils;

public class ProfileHeadView extends LinearLayout {

	public ProfileHeadView(Context context) {
		super(context);
	}

	public ProfileHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProfileHeadView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void injectViews() {
		FontUtils.applyViewFont(this);
	}
}
