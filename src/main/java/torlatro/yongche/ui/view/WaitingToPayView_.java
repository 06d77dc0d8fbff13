/*
 * Subclass that binds WaitingToPayView's time and message text views. Construction registers the
 * instance with its own notifier. onFinishInflate inflates the layout once and fires that
 * notifier, so onViewChanged assigns timeText and msgText. It has no build method and no
 * afterViews step.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WaitingToPayView_
		extends WaitingToPayView
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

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

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		timeText = ((TextView) finder.findViewById(2131690478));
		msgText = ((TextView) finder.findViewById(2131690477));
	}

	@Override
	public void onFinishInflate() {
		// The flag lets later calls skip inflation, so the layout's children are added only once
		// and the fields stay bound to them.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903321, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
