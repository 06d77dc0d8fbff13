package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;

public final class TextListItem_
		extends TextListItem
		implements a_2, b_2 {

	private boolean inflated = false;

	private final c_2 notifier = new c_2();

	public TextListItem_(Context context) {
		super(context);
		init();
	}

	public TextListItem_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TextListItem_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Constructs the view in code and calls onFinishInflate itself; the inflated flag keeps a
	 * later call from inflating again.
	 */
	public static TextListItem build(Context context) {
		TextListItem_ instance = new TextListItem_(context);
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
		// Both views are bound before afterViews applies the font.
		divider = finder.findViewById(R.id.divider);
		checkedText = ((CheckedTextView) finder.findViewById(R.id.checkedText));
		afterViews();
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation to one time per instance.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903210, this);
			notifier.a(this);
		}
		super.onFinishInflate();
	}

}
