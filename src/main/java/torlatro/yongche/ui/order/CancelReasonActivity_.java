/*
 * Subclass that connects CancelReasonActivity to its layout and its intent. onCreate injects the
 * intent extras into the fields before the base onCreate runs, then sets the content view. Every
 * setContentView variant notifies the notifier, which calls onViewChanged to bind reasonContainer,
 * attach ConfirmClickListener to btnCancel and start loading reasons.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class CancelReasonActivity_ extends CancelReasonActivity implements OnViewChangedListener {


	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	public static CancelReasonActivityBuilder createIntentBuilder(Context context) {
		return new CancelReasonActivityBuilder(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This activity's notifier is made current only while registering, so onViewChanged is
		// attached to it and the previous notifier is restored afterwards.
		OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previous);
		setContentView(R.layout.activity_cancel_reason);
	}

	private void initInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
	}

    /**
     * Each field changes only when its key is present, and a missing key keeps the current value.
     * For example, without a warning extra, warning stays false and no warning dialog is shown.
     */
    private void injectExtras() {
        Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("warningMessage")) {
				this.warningMessage = bundle.getString("warningMessage");
			}

			if (bundle.containsKey("warning")) {
				this.warning = bundle.getBoolean("warning");
			}

			if (bundle.containsKey("orderStatus")) {
				this.orderStatus = bundle.getInt("orderStatus");
			}

			if (bundle.containsKey("orderId")) {
				this.orderId = bundle.getInt("orderId");
			}

			if (bundle.containsKey("type")) {
				this.type = bundle.getInt("type");
			}

			if (bundle.containsKey("userId")) {
				this.userId = bundle.getInt("userId");
			}

			
		}
    }	

	@Override
	public void onViewChanged(HasViews finder) {
		reasonContainer = (LinearLayout) finder.findViewById(R.id.reasonContainer);
		View view = finder.findViewById(R.id.btnCancel);
		// btnCancel may be absent from the layout; in that case no confirm listener is attached,
		// but the reasons still load.
		if (view != null) {
			view.setOnClickListener(new ConfirmClickListener(this));
		}

		startLoadingReasons();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK 5, the first press of the back key, not a repeat, is routed to onBackPressed
		// by hand; the event is still passed to the base handler afterwards.
		if (SdkVersionHelper.getSdkInt()<5 && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		notifier.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		notifier.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		notifier.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// A new intent reads the extras again, so keys present in it replace the values taken from
		// the earlier intent.
		this.injectExtras();
	}

}
