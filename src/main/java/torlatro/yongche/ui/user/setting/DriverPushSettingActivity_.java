/*
 * Binds the push settings screen and moves its network save and its failure toast onto the right
 * threads. onViewChanged finds the views, wires the two time texts to the pickers and calls
 * setupViews. saveSettings queues a SaveSettingsTask on BackgroundExecutor, which reaches the
 * parent's blocking save through callSuperSaveSettings. showSaveFailed reposts the parent's toast
 * to the main looper through handler_.
 */
package torlatro.yongche.ui.user.setting;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.PushSettingView;

public final class DriverPushSettingActivity_ extends
		DriverPushSettingActivity implements org.androidannotations.api.view.OnViewChangedListener {

	private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

	/**
	 * Bound to the main looper, so posts from the background save run on the UI thread whichever
	 * thread calls showSaveFailed.
	 */
	private Handler handler_ = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration done inside init_ and the parent onCreate lands on this activity's
		// notifier, which is swapped in for just that span and then swapped back.
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903083);
	}

	private void init_(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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

	public static PushSettingIntentBuilder builder(Fragment fragment) {
		return new PushSettingIntentBuilder(fragment);
	}

	// lets SaveSettingsTask run the inherited save in the background
	static void callSuperSaveSettings(DriverPushSettingActivity_ activity) {
		activity.superSaveSettings();
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		// All seven views are bound before setupViews, which reads each of them. A missing time
		// text just gets no click handler.
		notifyCheckBox = ((CheckBox) hasViews.findViewById(R.id.notify_checkbox));
		startTimeView = ((TextView) hasViews.findViewById(R.id.start_time_text));
		timeRangeLayout = hasViews.findViewById(R.id.time_range_layout);
		rootView = hasViews.findViewById(R.id.root);
		pushSettingView = ((PushSettingView) hasViews
				.findViewById(R.id.push_setting));
		pushRow = hasViews.findViewById(R.id.push_setting_layout);
		endTimeView = ((TextView) hasViews.findViewById(R.id.end_time_text));
		if (endTimeView != null) {
			endTimeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DriverPushSettingActivity_.this.pickEndTime();
				}
			});
		}
		if (startTimeView != null) {
			startTimeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DriverPushSettingActivity_.this.pickStartTime();
				}
			});
		}
		// Setup runs last so that the pre-draw listener and the preference loading see bound
		// views.
		setupViews();
	}

	@Override
	public void saveSettings() {
		// Returns immediately, so onStop is not held up by the network call; the parent body runs
		// on the executor thread.
		org.androidannotations.api.BackgroundExecutor.execute(new SaveSettingsTask(this, "", 0, ""));
	}

	@Override
	public void showSaveFailed() {
		handler_.post(new Runnable() {
			@Override
			public void run() {
				// Calls the parent's version directly, because calling showSaveFailed here would
				// post again without end.
				DriverPushSettingActivity_.super.showSaveFailed();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == 4
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Private bridge to the parent's blocking save, bypassing this override, which would only
	 * queue another task.
	 */
	private void superSaveSettings() {
		super.saveSettings();
	}
}
