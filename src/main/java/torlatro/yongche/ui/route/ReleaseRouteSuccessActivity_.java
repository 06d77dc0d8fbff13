/*
 * Binds the route-success screen. onCreate sets the layout after the parent onCreate, and each
 * setContentView variant triggers onViewChanged. That method finds the verified and hint views,
 * wires the verified view and the photo hint layout to showPhotoHint and the verify hint layout to
 * openDriverVerify, and finally calls refreshRouteState. builder returns a
 * RouteSuccessIntentBuilder for starting this screen from another Context.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.R;

public final class ReleaseRouteSuccessActivity_ extends
		ReleaseRouteSuccessActivity implements org.androidannotations.api.view.OnViewChangedListener {

	private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around init_ and the parent onCreate, so listener
		// registration done there targets this activity; the earlier notifier is then put back.
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903108);
	}

	private void init_(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Rebinding on every layout change keeps the view fields pointing at the current layout's
		// views.
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	public static RouteSuccessIntentBuilder builder(Context context) {
		return new RouteSuccessIntentBuilder(context);
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		// Both fields are assigned before refreshRouteState runs, which changes their visibility
		// and needs them to be non-null.
		verifiedView = hasViews.findViewById(R.id.driver_verify_done_layout);
		verifyHintView = hasViews.findViewById(R.id.driver_license);
		if (verifiedView != null) {
			verifiedView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ReleaseRouteSuccessActivity_.this.showPhotoHint();
				}
			});
		}
		// The photo hint and verify hint layouts are looked up only as locals because just their
		// click handlers are needed. Each one missing from the layout is skipped.
		View view_photo_hint_layout = hasViews
				.findViewById(R.id.photo_hint_layout);
		if (view_photo_hint_layout != null) {
			view_photo_hint_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ReleaseRouteSuccessActivity_.this.showPhotoHint();
				}
			});
		}
		View view_driver_verify_hint_layout = hasViews
				.findViewById(R.id.driver_verify_hint_layout);
		if (view_driver_verify_hint_layout != null) {
			view_driver_verify_hint_layout
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							ReleaseRouteSuccessActivity_.this.openDriverVerify();
						}
					});
		}
		// The state refresh comes last, once both views are in place.
		refreshRouteState();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == 4
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		// Super still runs after any back call, and its result is what this method returns.
		return super.onKeyDown(keyCode, event);
	}
}
