/*
 * Inflates the info window layout into itself and binds its three views. Each constructor
 * registers the view with its own notifier. onFinishInflate, called by create or by the framework
 * after XML inflation, inflates once and notifies. onViewChanged then assigns the fields and calls
 * setupLayout.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class MapInfoWindowView_ extends MapInfoWindowView implements
		OnViewChangedListener {

	private boolean initialized = false;

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public MapInfoWindowView_(final Context context) {
		super(context);
		injectViews();
	}

	public MapInfoWindowView_(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		injectViews();
	}

	public MapInfoWindowView_(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		injectViews();
	}

	public static MapInfoWindowView create(Context context) {
		MapInfoWindowView_ view = new MapInfoWindowView_(context);
		// Views built in code get no framework onFinishInflate call, so create calls it to inflate
		// the children and bind the fields.
		view.onFinishInflate();
		return view;
	}

	@Override
	public void onFinishInflate() {
		// Ensures the child layout is inflated and bound only once, even if onFinishInflate is
		// called again.
		if (!initialized) {
			initialized = true;
			inflate(getContext(), 2130903283, this);
			injector.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

	private void injectViews() {
		// Makes this view's injector current just long enough to register with it, then restores
		// the previous notifier for any enclosing view.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
	}

	@Override
	public void onViewChanged(final HasViews hasViews) {
		subtitleView = (TextView) hasViews.findViewById(R.id.comm__map_info_tv_second);
		titleView = (TextView) hasViews.findViewById(R.id.comm__map_info_tv_title);
		// setupLayout runs after all three fields are assigned, so it sees the bound views.
		loadingBar = (ProgressBar) hasViews.findViewById(2131689715);
		setupLayout();
	}
}
