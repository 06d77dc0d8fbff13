/*
 * Subclass of RouteListItemView that inflates its layout once, finds its three text views by id
 * and then calls applyStyle. Construction registers the instance with its own
 * OnViewChangedNotifier. onFinishInflate then inflates the layout into this view and fires that
 * notifier, which calls onViewChanged to assign the fields.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RouteListItemView_
		extends RouteListItemView
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	public RouteListItemView_(Context context) {
		super(context);
		init();
	}

	public RouteListItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RouteListItemView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * A bare constructor binds no views. Calling onFinishInflate here inflates the layout and
	 * assigns the fields before the instance is returned.
	 */
	public static RouteListItemView build(Context context) {
		RouteListItemView_ instance = new RouteListItemView_(context);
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
		toText = ((TextView) finder.findViewById(2131689807));
		titleText = ((TextView) finder.findViewById(2131689801));
		fromText = ((TextView) finder.findViewById(2131689805));
		applyStyle();
	}

	@Override
	public void onFinishInflate() {
		// The flag makes any repeat call skip inflation and binding, so the layout's children are
		// added only once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903304, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
