/*
 * Binds the recharge screen's views, extras, saved state and menu. onCreate makes viewBinderHelper
 * the current notifier while it registers this activity, injects the chargeTip extra and restores
 * successUrl, and then swaps the previous notifier back and sets the layout. Each setContentView
 * notifies onViewChanged, which finds the views, attaches click listeners and calls setupViews.
 * successUrl is saved in the instance state, so a parked success page survives recreation.
 */
package torlatro.yongche.ui.user.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import torlatro.yongche.R;

public final class UserReChargeActivity_ extends
		UserReChargeActivity implements org.androidannotations.api.view.OnViewChangedListener {
	private final org.androidannotations.api.view.OnViewChangedNotifier viewBinderHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

	public static RechargeActivityIntentBuilder intentBuilder(
			Context context) {
		return new RechargeActivityIntentBuilder(
				context);
	}

	private void initBundleState(Bundle savedInstanceState) {
		// Registration happens while viewBinderHelper is the current notifier, so this activity is
		// registered on its own helper.
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		injectExtras();
		restoreState(savedInstanceState);
	}

	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// Only the parked success URL is restored; the session is rebuilt by setupViews.
			successUrl = savedInstanceState
					.getString("successUrl");
		}
	}

	/**
	 * chargeTip is left unchanged when the Intent has no extras or no chargeTip key.
	 */
	private void injectExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras
					.containsKey("chargeTip")) {
				chargeTip = extras
						.getString("chargeTip");
			}
		}
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
		balanceView = (TextView) viewFinder
				.findViewById(R.id.balance);
		amountInput = (EditText) viewFinder
				.findViewById(R.id.recharge_number);
		payTipView = (TextView) viewFinder
				.findViewById(R.id.pay_tip);

		View view = viewFinder
				.findViewById(R.id.ok);
		// Each binding is skipped when the layout lacks that view.
		if (view != null) {
			view.setOnClickListener(new RechargeSubmitClickListener(this));
		}
		if (balanceView != null) {
			balanceView.setOnClickListener(new RechargeBackClickListener(this));
		}
		// setupViews runs on every content view change, and each run creates a new session and
		// sends fresh requests.
		setupViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier previousBinder = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(viewBinderHelper);
		initBundleState(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBinder);
		// The layout is set after the swap back; the listener registered earlier still receives
		// the change through viewBinderHelper.
		setContentView(2130903129);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(
				2131755014, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode,
			KeyEvent event) {
		// Below SDK level 5, a first press of key code 4 calls onBackPressed; repeats and other
		// keys go only to the base handler.
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == 4) {
				if (event
						.getRepeatCount() == 0) {
					onBackPressed();
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(
			MenuItem item) {
		// The base class sees the item first, and the help entry is handled only when it returns
		// false.
		return super
				.onOptionsItemSelected(item)
				|| onOptionsItemSelected_(item);
	}

	private boolean onOptionsItemSelected_(
			MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_help:
			openHelpPage();
			return true;
		default:
			return false;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle save) {
		super.onSaveInstanceState(save);
		save.putString("successUrl", successUrl);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		viewBinderHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewBinderHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewBinderHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// A replaced Intent re-reads chargeTip, but payTipView is not refreshed here.
		injectExtras();
	}
}
