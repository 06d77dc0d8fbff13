/*
 * Subclass that builds the row's content itself. onFinishInflate inflates the row layout into the
 * view once, and the notifier then calls onViewChanged to bind the label and the check box and to
 * apply the font style.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class CancelReasonItemView_ extends CancelReasonItemView implements
		OnViewChangedListener {

	/**
	 * Guards against inflating the layout twice if onFinishInflate runs more than once.
	 */
	private boolean initialized = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	public CancelReasonItemView_(Context context) {
		super(context);
		initInjection();
	}

	public CancelReasonItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInjection();
	}

	public CancelReasonItemView_(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initInjection();
	}

	public static CancelReasonItemView createView(Context context) {
		CancelReasonItemView_ view = new CancelReasonItemView_(context);
		// A view built in code is not inflated from XML, so onFinishInflate is called here to add
		// the layout and bind the fields before bindItem is used.
		view.onFinishInflate();
		return view;
	}

	private void initInjection() {
		// Swaps in this view's notifier only for the registration, then restores the previous one.
		OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previous);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		label = (TextView) finder.findViewById(R.id.lblName);
		checkBox = (CheckBox) finder.findViewById(R.id.chkSelect);
		applyStyle();
	}

	@Override
	public void onFinishInflate() {
		if (!initialized) {
			initialized = true;
			inflate(getContext(), R.layout.view_cancel_reason_item, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
