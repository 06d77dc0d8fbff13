/*
 * Binds the Alipay edit screen to its layout. onCreate registers this activity with its own view
 * notifier, then setContentView triggers onViewChanged, which looks up the name and account fields
 * and wires the save button.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.ClearableEditText;

public final class EditAlipayInfoActivity_ extends EditAlipayInfoActivity
		implements OnViewChangedListener {

	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	public static EditAlipayInfoActivityBuilder intentBuilder(Context context) {

		return new EditAlipayInfoActivityBuilder(context);
	}

	private void init(Bundle savedInstanceState) {

		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewChanged(HasViews v) {

		this.nameEdit = (ClearableEditText) v.findViewById(R.id.et_name);
		this.accountEdit = (ClearableEditText) v.findViewById(R.id.et_account);
		View saveButton = v.findViewById(R.id.btn_save);
		if (saveButton != null) {
			// If the layout has no save button, no click handler is set.
			saveButton.setOnClickListener(new EditAlipayInfoClickListener(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// viewHelper must be current while init registers the listener; the previous notifier is
		// restored before the layout is set.
		OnViewChangedNotifier previousBindingHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
		this.init(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
		setContentView(2130903084);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Below SDK 5 the first back press is routed to onBackPressed before normal handling.
		if ((SdkVersionHelper.getSdkInt() < 5) && (KeyEvent.KEYCODE_BACK == keyCode)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {

		super.setContentView(layoutResID);
		// Every setContentView variant notifies the listener, giving onViewChanged a lookup backed
		// by findViewById.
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

}
