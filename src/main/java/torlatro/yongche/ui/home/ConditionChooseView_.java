/*
 * Inflates ConditionChooseView's children into itself and binds them. Each constructor registers
 * the view with its own notifier. onFinishInflate then inflates once and notifies, which binds the
 * text and content views, attaches click listeners to whichever of the three filter frames exist,
 * and runs setupLayout. createView builds one in code and calls onFinishInflate by hand.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class ConditionChooseView_ extends ConditionChooseView implements OnViewChangedListener {
	/**
	 * Set on the first onFinishInflate, so the children are inflated and bound only once even if
	 * the method runs again.
	 */
	private boolean viewInflated = false;
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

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

	public static ConditionChooseView createView(Context context) {
		ConditionChooseView_ view = new ConditionChooseView_(context);
		view.onFinishInflate();
		return view;
	}

	private void init() {
		// The swap makes registerOnViewChangedListener add this view to its own notifier.
		// Restoring the previous notifier leaves the shared one as it was.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
	}

	@Override
	public void onFinishInflate() {
		if (!viewInflated) {
			viewInflated = true;
			inflate(getContext(), 2130903256, this);
			injectionHelper.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.nearbyTextView = ((TextView) hasViews.findViewById(R.id.text));
		this.timeTextView = ((TextView) hasViews.findViewById(R.id.conditionTimeText));
		this.contentView = hasViews.findViewById(R.id.content);
		View view0 = hasViews.findViewById(R.id.filterFirstFrame);

		// Each frame is optional; a frame missing from the layout just gets no listener.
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
		// Runs last because setupLayout sets contentView's visibility and needs it bound.
		this.setupLayout();
	}
}
