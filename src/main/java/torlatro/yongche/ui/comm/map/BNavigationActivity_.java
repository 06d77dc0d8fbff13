/*
 * Binds BNavigationActivity's views and intent extras. onCreate makes its own notifier current,
 * registers itself and reads the "session" extra. It then sets the layout; setContentView notifies
 * the listener, and onViewChanged looks up views, attaches click listeners and calls setupViews.
 * Every setContentView overload repeats that lookup, and setIntent rereads the extras.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.comm.CircleBorderView;

public final class BNavigationActivity_ extends BNavigationActivity implements
		OnViewChangedListener {

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	/**
	 * Registration goes to whichever notifier is current; onCreate has just made that notifier
	 * injector. The session extra is read before super.onCreate, so the base class already sees
	 * it.
	 */
	private void restoreState(Bundle inState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras();
	}

	private void injectExtras() {
		// The session field is replaced only when the extras carry a "session" key; otherwise the
		// previous value stays.
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("session")) {
			session = (AccountInfo) extras.getSerializable("session");
		}
	}

	// The ActivityBuilder, where we begin to put the extras
	public static NavigationActivityBuilder createBuilder(Context context) {
		return new NavigationActivityBuilder(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier swap covers only restoreState and super.onCreate, and the previous notifier
		// is restored afterwards. The layout is set after super.onCreate, so the EventBus
		// registration already exists when setupViews runs.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(2130903068);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Below SDK 5 a first back key press is routed to onBackPressed by hand. The key still
		// goes on to super.onKeyDown.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	// Intent setter for next one to not loose the extras
	@Override
	public void setIntent(final Intent intent) {
		super.setIntent(intent);
		injectExtras();
	}

	// same for the setContentView, with injection
	@Override
	public void setContentView(final int layoutResID) {
		super.setContentView(layoutResID);
		// Notifying with a findViewById lookup calls onViewChanged, which binds fields and starts
		// navigation. Any later setContentView call therefore runs setupViews and startNavigation
		// again.
		injector.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void onViewChanged(final HasViews hasViews) {
		panelTop = hasViews.findViewById(R.id.comm_activity_navi_panel);
		muteButton = (ImageView) hasViews
				.findViewById(R.id.comm__activity_navi_btn_sound);
		chatButton = (ImageView) hasViews.findViewById(R.id.comm__activity_navi_btn_chat);
		panelBottom = hasViews
				.findViewById(R.id.comm__activity_navi_panel_bottom);
		mapContainer = (FrameLayout) hasViews
				.findViewById(R.id.comm__activity_navi_map_container);
		badgeView = (CircleBorderView) hasViews.findViewById(R.id.comm__activity_navi_badge);
		// A lookup can return null, so click listeners are attached only to the views that were
		// found.
		if (chatButton != null) {
			chatButton.setOnClickListener(new NaviStartClickListener(this));
		}
		if (muteButton != null) {
			muteButton.setOnClickListener(new NaviStopClickListener(this));
		}
		// Called last, so setupViews sees every bound field and the injected session.
		setupViews();
	}

	@Override
	public void setContentView(final View view) {
		super.setContentView(view);
		injector.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(final View view,
			final ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injector.notifyViewChanged(id -> findViewById(id));
	}

}
