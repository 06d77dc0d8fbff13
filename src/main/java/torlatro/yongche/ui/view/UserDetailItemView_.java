package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;

public final class UserDetailItemView_
		extends UserDetailItemView
		implements a_2, b_2 {

	private boolean inflated = false;

	private final c_2 notifier = new c_2();

	public UserDetailItemView_(Context context) {
		super(context);
		init();
	}

	public UserDetailItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public UserDetailItemView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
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
		// All three views are bound before refresh, which writes to them; setupLayout then sets
		// padding, orientation and background.
		value = ((TextView) finder.findViewById(R.id.value));
		title = ((TextView) finder.findViewById(R.id.title));
		arrow = ((ImageView) finder.findViewById(R.id.arrow));
		refresh();
		setupLayout();
	}

	@Override
	public void onFinishInflate() {
		// Inflates once; the flag blocks repeated calls from inflating again.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903317, this);
			notifier.a(this);
		}
		super.onFinishInflate();
	}

}
