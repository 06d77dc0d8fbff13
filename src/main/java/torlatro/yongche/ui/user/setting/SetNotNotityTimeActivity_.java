/*
 * Binds the do-not-disturb screen and its submit menu. init_ loads the stored times during
 * onCreate, before the layout is set. When setContentView then triggers onViewChanged, the two
 * time texts are bound, wired to the pickers and filled by showTimes. The options menu adds a
 * submit item that calls saveNotifyTime.
 */
package torlatro.yongche.ui.user.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torlatro.yongche.R;

public final class SetNotNotityTimeActivity_ extends SetNotNotityTimeActivity
		implements org.androidannotations.api.view.OnViewChangedListener {

	private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903113);
	}

	private void init_(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		// Loading here, ahead of the parent onCreate and the layout, means the times are ready
		// when showTimes runs.
		loadSavedTimes();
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

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		startTimeView = ((TextView) hasViews.findViewById(R.id.start_time_text));
		endTimeView = ((TextView) hasViews.findViewById(R.id.end_time_text));
		if (endTimeView != null) {
			endTimeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SetNotNotityTimeActivity_.this.pickEndTime();
				}
			});
		}
		if (startTimeView != null) {
			startTimeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SetNotNotityTimeActivity_.this.pickStartTime();
				}
			});
		}
		// Filling runs last, after both text views are bound.
		showTimes();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.set_not_notity_time, menu);
		// Whether the menu is shown depends on the result from super.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parent handles the item first. Only items it leaves unhandled are checked for
		// submit, and any other id is reported as unhandled.
		boolean handled = true;
		if (!super.onOptionsItemSelected(item)) {
			if (item.getItemId() == R.id.submit) {
				saveNotifyTime();
			} else {
				handled = false;
			}
		}
		return handled;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a first press reacts; repeats from a held key are ignored here.
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == 4
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}
}
