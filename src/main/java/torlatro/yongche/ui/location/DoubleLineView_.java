/*
 * Inflates the two-line layout into the view and binds both text views. The constructor registers
 * the view on its own notifier. onFinishInflate then inflates the layout and notifies, which runs
 * onViewChanged to look up the lines and apply the font.
 */
package torlatro.yongche.ui.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class DoubleLineView_ extends DoubleLineView implements
		OnViewChangedListener {

	private boolean initialized = false;
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public DoubleLineView_(Context context) {
		super(context);
		initView();
	}

	public DoubleLineView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * A view built in code is never inflated from XML, so onFinishInflate is called here by hand
	 * to add its children.
	 */
	public static DoubleLineView create(Context context) {
		DoubleLineView_ retval = new DoubleLineView_(context);
		retval.onFinishInflate();
		return retval;
	}

	/**
	 * Makes injector the current notifier only for the registration call, then restores the
	 * previous one, so this view listens on its own notifier.
	 */
	private void initView() {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(injector);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		secondLine = (TextView) hasViews.findViewById(R.id.line2);
		firstLine = (TextView) hasViews.findViewById(R.id.line1);
		applyStyle();
	}

	@Override
	public void onFinishInflate() {
		// Stops the layout from being added twice if onFinishInflate runs again.
		if (!initialized) {
			initialized = true;
			inflate(getContext(), R.layout.view_double_line, this);
			injector.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
