package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;

public final class ViewAlertConfirmTravel_
		extends ViewAlertConfirmTravel
		implements a_2, b_2 {

	private boolean inflated = false;

	private final c_2 notifier = new c_2();

	public ViewAlertConfirmTravel_(Context context) {
		super(context);
		init();
	}

	public ViewAlertConfirmTravel_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ViewAlertConfirmTravel_(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Constructs the view in code and calls onFinishInflate itself, since no inflater will; the
	 * flag prevents a second inflation.
	 */
	public static ViewAlertConfirmTravel build(Context context) {
		ViewAlertConfirmTravel_ instance = new ViewAlertConfirmTravel_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		c_2 previousNotifier = c_2.a(notifier);
		c_2.a(this);
		c_2.a(previousNotifier);
	}

	@Override
	public void a(a_2 finder) {
		// Both fields are null until this runs, so setConfirmInfo must come after inflation.
		titleView = ((TextView) finder.findViewById(R.id.titleView));
		confirmButton = ((TextView) finder.findViewById(2131690355));
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation to one time per instance.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903257, this);
			notifier.a(this);
		}
		super.onFinishInflate();
	}

}
