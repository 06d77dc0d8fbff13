/*
 * Fills in UpdateDialogActivity through AndroidAnnotations. It reads the update info from the
 * intent's "update" extra, binds the dialog views and click listeners once the content view is
 * set, and then shows the prompt. onCreate must register this activity with its own notifier
 * before the layout is set, because setting content is what triggers onViewChanged.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.model.Advert;

public final class UpdateDialogActivity_ extends UpdateDialogActivity implements
		OnViewChangedListener {

	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	public static UpdateDialogBuilder intentBuilder(Context context) {
		return new UpdateDialogBuilder(context);
	}

	private void injectDependencies(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras();
	}

	private void injectExtras() {
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("update")) {
				updateInfo = (Advert) extras.getSerializable("update");
			}
		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		cancel = hasViews.findViewById(R.id.cancel);
		progressText = (TextView) hasViews.findViewById(R.id.progress_text);
		progress = (ProgressBar) hasViews.findViewById(R.id.progress);
		title = (TextView) hasViews.findViewById(R.id.title);
		confirm = (TextView) hasViews.findViewById(R.id.confirm);
		text = (TextView) hasViews.findViewById(R.id.text);
		progressLayout = hasViews.findViewById(R.id.progress_layout);

		if (cancel != null) {
			cancel.setOnClickListener(new UpdateDialogCancelListener(this));
		}

		if (confirm != null) {
			confirm.setOnClickListener(new UpdateDialogConfirmListener(this));
		}

		showUpdatePrompt();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around injection, so registration lands on this
		// activity's helper; the previous one is then restored.
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
		// Setting the layout after super.onCreate makes onViewChanged run with updateInfo already
		// injected; a missing extra leaves it null, and the prompt then finishes the activity.
		setContentView(R.layout.dialog_update);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API level 5 the platform does not route back to onBackPressed, so the back key is
		// sent there by hand.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each setContentView form notifies the listeners, so the views are bound however the
		// content is set.
		viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
		super.setContentView(view, layoutParams);
		viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent intent) {
		super.setIntent(intent);
		// A new intent with an "update" extra replaces updateInfo; without one the old value
		// stays.
		injectExtras();
	}
}
