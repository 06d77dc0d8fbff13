/*
 * A plain LinearLayout with the three standard constructors. Its content comes from the layout
 * that its subclass inflates in onFinishInflate.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NearOrderListFooterView extends LinearLayout {

	public NearOrderListFooterView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public NearOrderListFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NearOrderListFooterView(Context context) {
		super(context);
	}

}
