/*
 * Subclass that binds ViewAlertConfirmTravel's title and button. Construction registers the
 * instance with its own notifier. onFinishInflate inflates the layout once and fires that
 * notifier, so onViewChanged assigns titleView and confirmButton. No afterViews step runs after
 * binding.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class ViewAlertConfirmTravel_
		extends ViewAlertConfirmTravel
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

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
	 * Returns an inflated, bound instance, so setConfirmInfo can be called at once. A bare
	 * constructor leaves both views null until onFinishInflate runs.
	 */
	public static ViewAlertConfirmTravel build(Context context) {
		ViewAlertConfirmTravel_ instance = new ViewAlertConfirmTravel_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		titleView = ((TextView) finder.findViewById(R.id.titleView));
		confirmButton = ((TextView) finder.findViewById(2131690355));
	}

	@Override
	public void onFinishInflate() {
		// Repeat calls skip inflation, so the layout is added only once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903257, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
