package torlatro.yongche.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;

public final class ConditionChooseView_ extends ConditionChooseView implements a_2, b_2 {
	private boolean viewInflated = false;
	private final c_2 injectionHelper = new c_2();

	public ConditionChooseView_(Context context) {
		super(context);
		init();
	}

	public ConditionChooseView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ConditionChooseView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Views built in code are not inflated from XML. onFinishInflate is called by hand so the
	 * layout is inflated and the views are bound.
	 */
	public static ConditionChooseView createView(Context context) {
		ConditionChooseView_ view = new ConditionChooseView_(context);
		view.onFinishInflate();
		return view;
	}

	private void init() {
		c_2 previousHelper = c_2.a(injectionHelper);
		c_2.a((b_2) this);
		c_2.a(previousHelper);
	}

	@Override
	public void onFinishInflate() {
		// This guard keeps the layout from being inflated twice if onFinishInflate runs again.
		if (!viewInflated) {
			viewInflated = true;
			inflate(getContext(), 2130903256, this);
			injectionHelper.a((a_2) this);
		}
		super.onFinishInflate();
	}

	@Override
	public void a(a_2 hasViews) {
		this.nearbyTextView = ((TextView) hasViews.findViewById(R.id.text));
		this.timeTextView = ((TextView) hasViews.findViewById(R.id.conditionTimeText));
		this.contentView = hasViews.findViewById(R.id.content);
		View view0 = hasViews.findViewById(R.id.filterFirstFrame);

		// Each click target may be absent from the layout, so each one is checked for null.
		if (view0 != null) {
			view0.setOnClickListener(new ConditionFirstClickListener(this));
		}

		View view1 = hasViews.findViewById(R.id.filterThirdFrame);

		if (view1 != null) {
			view1.setOnClickListener(new ConditionThirdClickListener(this));
		}

		View view2 = hasViews.findViewById(R.id.filterSecondFrame);

		if (view2 != null) {
			view2.setOnClickListener(new ConditionSecondClickListener(this));
		}
		this.setupLayout();
	}
}
