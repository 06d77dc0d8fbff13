package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;

public final class WaitingToPayView_
		extends WaitingToPayView
		implements a_2, b_2 {

	private boolean inflated = false;

	private final c_2 notifier = new c_2();

	public WaitingToPayView_(Context context) {
		super(context);
		init();
	}

	public WaitingToPayView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WaitingToPayView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * The previous notifier is restored after registering, so other views are unaffected.
	 */
	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		c_2 previousNotifier = c_2.a(notifier);
		c_2.a(this);
		c_2.a(previousNotifier);
	}

	@Override
	public void a(a_2 finder) {
		// Views are null until the layout is inflated; the setters need them.
		timeText = ((TextView) finder.findViewById(2131690478));
		msgText = ((TextView) finder.findViewById(2131690477));
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation to one time per instance.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903321, this);
			notifier.a(this);
		}
		super.onFinishInflate();
	}

}
