package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;

public final class TravelToastView_
		extends TravelToastView
		implements a_2, b_2 {

	private boolean inflated = false;

	private final c_2 notifier = new c_2();

	public TravelToastView_(Context context) {
		super(context);
		init();
	}

	public TravelToastView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TravelToastView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Calls the API 21 super constructor, so callers must be on that level or newer.
	 */
	public TravelToastView_(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		c_2 previousNotifier = c_2.a(notifier);
		c_2.a(this);
		c_2.a(previousNotifier);
	}

	@Override
	public void a(a_2 finder) {
		// Bound once after inflation; setToast fails before this runs.
		toastText = ((TextView) finder.findViewById(2131690468));
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation to one time per instance.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903316, this);
			notifier.a(this);
		}
		super.onFinishInflate();
	}

}
