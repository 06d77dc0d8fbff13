/*
 * Binds the branch bank screen to its layout and intent. onCreate makes viewHelper the current
 * notifier while it registers this activity and reads the branchBankList, cityId and headBankId
 * extras. setContentView then triggers onViewChanged, which looks up the views, attaches a search
 * watcher and calls initList. showBranchBanks is re-posted to the main thread so load callbacks
 * can touch views.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.ClearableEditText;

public final class BranchBankListActivity_ extends BranchBankListActivity
		implements OnViewChangedListener {

	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
	private Handler handler = new Handler(Looper.getMainLooper());

	public static BranchBankListActivityBuilder intentBuilder(Context context) {

		return new BranchBankListActivityBuilder(context);
	}

	private void init(Bundle savedInstanceState) {

		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.injectExtras();
	}

	private void injectExtras() {

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("branchBankList")) {
				this.branchBankList = (List) bundle.getSerializable("branchBankList");
			}
			// Absent keys leave the fields as they are, so ids not passed stay 0 on first launch.
			if (bundle.containsKey("cityId")) {
				this.cityId = bundle.getInt("cityId");
			}
			if (bundle.containsKey("headBankId")) {
				this.headBankId = bundle.getInt("headBankId");
			}
		}
	}

	@Override
	public void onViewChanged(HasViews v) {

		this.progressBar = (ProgressBar) v.findViewById(R.id.loading);
		this.searchEdit = (ClearableEditText) v.findViewById(R.id.et_search);
		this.listView = (ListView) v.findViewById(R.id.lv);
		// The same search view is fetched again as a TextView only to attach the watcher that
		// reacts to typing; if the view is missing, no watcher is added.
		TextView searchEdit = (TextView) v.findViewById(R.id.et_search);
		if (searchEdit != null) {
			searchEdit
					.addTextChangedListener(new BranchBankSearchWatcher(this));
		}
		// Runs after all lookups, because initList may at once show the list or start a request.
		this.initList();
	}

	@Override
	public void showBranchBanks() {

		handler.post(new Runnable() {

			@Override
			public void run() {

				BranchBankListActivity_.super.showBranchBanks();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// viewHelper must be current while init registers this activity; the previous notifier is
		// restored before setContentView fires the change.
		OnViewChangedNotifier previousBindingHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
		this.init(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
		setContentView(2130903069);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Below SDK 5 the first back key press calls onBackPressed, then the event still reaches
		// the superclass.
		if ((SdkVersionHelper.getSdkInt() < 5) && (KeyEvent.KEYCODE_BACK == keyCode) && (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {

		super.setContentView(layoutResID);
		this.viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {

		super.setContentView(view);
		this.viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams layoutParams) {

		super.setContentView(view, layoutParams);
		this.viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent newIntent) {

		super.setIntent(newIntent);
		// Re-reads the extras so a replacement intent can update the list and ids.
		this.injectExtras();
	}

}
