/*
 * Binds EditCommuteRouteActivity to its layout and intent using the AndroidAnnotations view API.
 * onCreate loads the session from the intent extras before calling the base onCreate, then sets
 * the layout. Each setContentView overload notifies onViewChanged, which looks up the views,
 * attaches click handlers and finally calls setupView. Activity results are passed on by request
 * code to the home or work handler, and a new intent replaces the session.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.session.CommuteSession;

@SuppressWarnings("unused")
public final class EditCommuteRouteActivity_ extends
		EditCommuteRouteActivity implements org.androidannotations.api.view.OnViewChangedListener {

	/**
	 * Holds the listeners registered during init_ and tells them about the views each time a
	 * content view is set.
	 */
	private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

	public static EditCommuteRouteIntentBuilder intentBuilder(Context context) {
		return new EditCommuteRouteIntentBuilder(context);
	}

	/**
	 * Runs while bindingHelper is the current notifier, so registering here attaches this activity
	 * to bindingHelper and not to some other screen's notifier.
	 */
	private void init_(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		loadSessionFromIntent();
		reset();
	}

	/**
	 * The session is replaced only when the extras hold a "session" key; otherwise it keeps its
	 * current value, which is null on first creation and makes setupView do nothing.
	 */
	private void loadSessionFromIntent() {
		Bundle extras__ = getIntent().getExtras();
		if (extras__ != null) {
			if (extras__.containsKey("session")) {
				session = ((CommuteSession) extras__
						.getSerializable("session"));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier installs bindingHelper and returns the one it displaced, which is
		// restored once the base onCreate has run.
		org.androidannotations.api.view.OnViewChangedNotifier previousHelper_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper_);
		// Goes through the overridden setContentView below, which triggers onViewChanged and so
		// the view binding.
		setContentView(R.layout.edit_commute_route_activity);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The lambda acts as the HasViews finder, so onViewChanged looks views up in this
		// activity's content.
		bindingHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		bindingHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		bindingHelper.notifyViewChanged(id -> findViewById(id));
	}

	/**
	 * 注入视图变量
	 */
	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
		noticeView = ((TextView) viewFinder.findViewById(R.id.noticeView));
		agreementView = ((TextView) viewFinder.findViewById(R.id.agreementView));
		tipView = ((TextView) viewFinder.findViewById(R.id.tipView));
		onTimeText = ((TextView) viewFinder.findViewById(R.id.onTimeText));
		homeText = ((TextView) viewFinder.findViewById(R.id.homeText));
		noticeText = ((TextView) viewFinder.findViewById(R.id.noticeText));
		workText = ((TextView) viewFinder.findViewById(R.id.workText));
		saveButton = ((Button) viewFinder.findViewById(R.id.saveButton));
		offTimeText = ((TextView) viewFinder.findViewById(R.id.offTimeText));
		// Each listener is attached only if its view exists in the layout, so a layout without
		// that id simply gets no handler.
		if (onTimeText != null) {
			onTimeText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					pickOnTime();
				}
			});
		}
		if (offTimeText != null) {
			offTimeText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					pickOffTime();
				}
			});
		}
		if (homeText != null) {
			homeText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					chooseHome();
				}
			});
		}
		if (workText != null) {
			workText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					chooseWork();
				}
			});
		}
		// Called last because setupView writes to the fields bound just above.
		setupView();
	}

	/**
	 * 新的Intent到来后执行
	 */
	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Only the session field is reloaded here; the texts on screen are not refreshed by this
		// method.
		loadSessionFromIntent();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 and 2 match the ones chooseHome and chooseWork pass to ChooseLocationActivity;
		// any other code is ignored.
		switch (requestCode) {
		case 1:
			handleHomeResult(resultCode, data);
			break;
		case 2:
			handleWorkResult(resultCode, data);
			break;
		default:
			break;
		}
	}

	/**
	 * On SDK levels below this value the back key is routed to onBackPressed by hand.
	 */
	private static final int PREV_MODELS_KEEP = 5;

	/**
	 * 处理按下的按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On those levels the first press (repeat count 0) calls onBackPressed, and the event is
		// still passed to the base onKeyDown afterwards.
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < PREV_MODELS_KEEP) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
