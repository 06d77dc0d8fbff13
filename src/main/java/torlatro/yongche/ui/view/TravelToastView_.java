/*
 * Subclass that binds TravelToastView's text view. Each of its four constructors registers the
 * instance with its own notifier. onFinishInflate inflates the layout once and fires that
 * notifier, so onViewChanged assigns toastText. There is no build method, so an instance made in
 * code has no child views until onFinishInflate is called on it.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TravelToastView_
		extends TravelToastView
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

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

	public TravelToastView_(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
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
		toastText = ((TextView) finder.findViewById(2131690468));
	}

	@Override
	public void onFinishInflate() {
		// Repeat calls skip this block, so the layout is inflated into the view only once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903316, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
