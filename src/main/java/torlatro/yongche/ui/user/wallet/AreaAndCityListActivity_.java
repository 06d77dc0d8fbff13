/*
 * Binds the area and city screen to its layout and intent. onCreate makes viewHelper the current
 * notifier, registers this activity and reads the cityList extra. setContentView then triggers
 * onViewChanged, which looks up listView and emptyView and calls initList. showList is re-posted
 * to the main thread so load callbacks can update views, while showListNow calls the base version
 * directly.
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

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.AreaGroup;

public final class AreaAndCityListActivity_ extends AreaAndCityListActivity
		implements OnViewChangedListener {

	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
	private Handler handler = new Handler(Looper.getMainLooper());

	public static AreaAndCityListIntentBuilder intentBuilder(Context context) {

		return new AreaAndCityListIntentBuilder(context);
	}

	private void init(Bundle savedInstanceState) {

		// Registration goes to whichever notifier is current, which onCreate has just set to
		// viewHelper.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.injectExtras();
	}

	private void injectExtras() {

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("cityList")) {
				this.cityList = (List<AreaGroup>) bundle
						.getSerializable("cityList");
			}
		}
	}

	@Override
	public void showList(final List<AreaGroup> list) {

		// Posting defers the update even when already on the main thread, so it runs on a later
		// loop pass.
		handler.post(new Runnable() {

			@Override
			public void run() {

				AreaAndCityListActivity_.super.showList(list);
			}
		});
	}

	void showListNow(List list) {
		super.showList(list);
	}

	@Override
	public void onViewChanged(HasViews v) {

		this.listView = (ListView) v.findViewById(R.id.lv);
		this.emptyView = v.findViewById(R.id.loading);
		this.initList();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Order matters: viewHelper must be current while init registers the listener, and the
		// previous notifier is restored before the layout is set.
		OnViewChangedNotifier previousBindingHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
		this.init(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
		setContentView(2130903076);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Below SDK 5 the first back press is routed to onBackPressed; the event still goes on to
		// the superclass.
		if ((SdkVersionHelper.getSdkInt() < 5) && (KeyEvent.KEYCODE_BACK == keyCode)
				&& (event.getRepeatCount() == 0)) {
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
	public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {

		super.setContentView(view, layoutParams);
		this.viewHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent newIntent) {

		super.setIntent(newIntent);
		// A new intent overwrites cityList only if it carries that key; otherwise the old list is
		// kept.
		this.injectExtras();
	}

}
