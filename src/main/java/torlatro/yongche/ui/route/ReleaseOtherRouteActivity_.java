/*
 * Binds ReleaseOtherRouteActivity to its layout, intent, saved state and a background executor
 * using the AndroidAnnotations API. In onCreate, init_ takes the shared location fetcher, loads
 * the session from the intent, lets saved state override it and then calls initData, all before
 * the base onCreate. Setting the layout then triggers onViewChanged, which binds the views and
 * click handlers and calls setupView. The session is written to the saved state, local route saves
 * are moved to BackgroundExecutor, and activity results are routed by request code.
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
import torlatro.yongche.model.Schedule;
import torlatro.yongche.session.RouteSession;
import torlatro.yongche.util.SharedLocationFetcher;

@SuppressWarnings("unused")
public final class ReleaseOtherRouteActivity_ extends
		ReleaseOtherRouteActivity implements org.androidannotations.api.view.OnViewChangedListener {

	private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

	public static ReleaseOtherRouteIntentBuilder intentBuilder(Context context) {
		return new ReleaseOtherRouteIntentBuilder(context);
	}

	/**
	 * The order matters: saved state is read after the intent so a restored session wins, and
	 * initData runs last so it creates a session only when both sources gave none.
	 */
	private void init_(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		locationFetcher = SharedLocationFetcher.getInstance(this);
		loadSessionFromIntent();
		restoreSession(savedInstanceState);
		initData();
	}

	/**
	 * When saved state exists it always replaces the session; a missing key yields null, and
	 * initData then creates a fresh session.
	 */
	private void restoreSession(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			session = ((RouteSession) savedInstanceState
					.getSerializable("session"));
		}
	}

	private void loadSessionFromIntent() {
		Bundle extras__ = getIntent().getExtras();
		if (extras__ != null) {
			if (extras__.containsKey("session")) {
				session = ((RouteSession) extras__
						.getSerializable("session"));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Installs bindingHelper for the base onCreate and restores the previous notifier
		// afterwards.
		org.androidannotations.api.view.OnViewChangedNotifier previousHelper_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper_);
		setContentView(R.layout.release_other_route_activity);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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
		agreementView = ((TextView) viewFinder.findViewById(R.id.agreementView));
		startText = ((TextView) viewFinder.findViewById(R.id.startText));
		endText = ((TextView) viewFinder.findViewById(R.id.endText));
		deleteButton = ((Button) viewFinder.findViewById(R.id.deleteButton));
		timeText = ((TextView) viewFinder.findViewById(R.id.timeText));
		if (timeText != null) {
			timeText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					pickStartTime();
				}
			});
		}
		if (startText != null) {
			startText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					chooseStartLocation();
				}
			});
		}
		if (endText != null) {
			endText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					chooseEndLocation();
				}
			});
		}
		if (deleteButton != null) {
			deleteButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					confirmDelete();
				}
			});
		}
		// Runs after every field is bound, because setupView writes to these views and reads the
		// session.
		setupView();
	}

	/**
	 * 在新线程中执行事务
	 */
	// ReleaseOtherRouteBackgroundTask reaches the base method through this.
	static void callSuperSaveRouteLocally(ReleaseOtherRouteActivity_ activity, Schedule schedule) {
		// Goes to the base implementation rather than the override below, so the background task
		// performs the actual write instead of queuing itself again.
		activity.superSaveRouteLocally(schedule);
	}

	private void superSaveRouteLocally(Schedule schedule) {
		super.saveRouteLocally(schedule);
	}

	@Override
	public void saveRouteLocally(final Schedule schedule) {
		// Returns at once; the RouteTable write happens later, when the executor runs the task.
		org.androidannotations.api.BackgroundExecutor.execute(new ReleaseOtherRouteBackgroundTask(this, "", 0, "", schedule));
	}

	/**
	 * 保存实例的状态
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same "session" key that restoreSession reads when the activity is
		// recreated.
		outState.putSerializable("session", session);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 and 2 match the ones chooseStartLocation and chooseEndLocation pass to
		// ChooseLocationActivity; other codes are ignored.
		switch (requestCode) {
		case 1:
			handleStartResult(resultCode, data);
			break;
		case 2:
			handleEndResult(resultCode, data);
			break;
		default:
			break;
		}
	}

	/**
	 * 新的Intent到来后执行
	 */
	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Only the session is reloaded; the edit mode read in initData and the texts on screen
		// stay as they were.
		loadSessionFromIntent();
	}

	private static final int PREV_MODELS_KEEP = 5;

	/**
	 * 处理按下的按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below this SDK level, the first back press calls onBackPressed and the event still
		// reaches the base handler.
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < PREV_MODELS_KEEP) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
