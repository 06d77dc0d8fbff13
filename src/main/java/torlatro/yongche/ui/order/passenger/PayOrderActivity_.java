/*
 * Binds the payment activity to its layout, intent extras and colors. onCreate runs initialize
 * before super.onCreate, with this class's notifier swapped in: initialize registers the view
 * listener, loads two colors, reads the extras and builds orderInfo. setContentView then triggers
 * onViewChanged, which finds the views, attaches the click and check listeners, and calls
 * resetPayView to start loading. intentBuilder starts the activity from either a Context or a
 * framework Fragment.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.RideOrder;

public final class PayOrderActivity_ extends PayOrderActivity implements
		OnViewChangedListener {

	/**
	 * Its only listener is this activity, registered in initialize while this notifier is the
	 * current one.
	 */
	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	public static PayOrderIntentBuilder intentBuilder(Fragment fragment) {
		return new PayOrderIntentBuilder(fragment);
	}

	public static PayOrderIntentBuilder intentBuilder(Context context) {
		return new PayOrderIntentBuilder(context);
	}

	private void initialize(Bundle bundle) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		Resources resources = getResources();
		grayColor = resources.getColor(R.color.color_gray_normal);
		themeColor = resources.getColor(R.color.yc_orange);
		injectExtras();
		// The order matters: extras must be injected before initOrderInfo, which copies price
		// and orderId into a new orderInfo. All of this runs before super.onCreate, so orderInfo
		// exists before any view is bound.
		initOrderInfo();
	}

	private void injectExtras() {
		// Each key is read only when present, so a missing key leaves the field's default: price
		// 0, orderSession null, orderId 0.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("price")) {
				price = bundle.getDouble("price");
			}
			if (bundle.containsKey("session")) {
				orderSession = ((RideOrder) bundle.getSerializable("session"));
			}
			if (bundle.containsKey("orderId")) {
				orderId = bundle.getInt("orderId");
			}
		}
	}

	@Override
	public void onViewChanged(HasViews finder) {
		remainingView = (TextView) finder.findViewById(R.id.remainingView);
		balanceContainer = finder.findViewById(R.id.balanceContainer);
		balanceLayout = finder.findViewById(R.id.checkboxBalance_layout);
		tipView = (TextView) finder.findViewById(R.id.tipView);
		payMethodsLayout = finder.findViewById(R.id.payMethodsLayout);
		discountView = (TextView) finder.findViewById(R.id.discountView);
		bannerView = (TextView) finder.findViewById(R.id.bannerView);
		payMethodGroup = (RadioGroup) finder.findViewById(R.id.payMethodGroup);
		orderContainer = finder.findViewById(R.id.orderContainer);
		totalPriceView = (TextView) finder.findViewById(R.id.totalPriceView);
		balanceCheckBox = (CheckBox) finder.findViewById(R.id.checkboxBalance);
		payButton = (Button) finder.findViewById(R.id.payButton);
		// Each listener is attached only when its view exists in the layout.
		if (discountView != null) {
			discountView.setOnClickListener(new PayOrderBackClickListener(this));
		}
		if (payButton != null) {
			payButton.setOnClickListener(new PayOrderConfirmClickListener(this));
		}
		if (balanceCheckBox != null) {
			balanceCheckBox.setOnCheckedChangeListener(new PayOrderCheckedListener(this));
		}
		// Runs last, after every view and listener is set, because it hides orderContainer and
		// starts the requests that later redraw these views.
		resetPayView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		// Called after the previous notifier is restored; the setContentView overrides below
		// notify onViewChanged, so view binding happens here.
		setContentView(R.layout.activity_pay);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API level 5 the back key does not reach onBackPressed by itself, so a first press
		// is routed there here.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
				onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The notification comes after the content is set, so the lookups in onViewChanged can
		// find the views.
		annotationHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		annotationHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		annotationHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent intent) {
		super.setIntent(intent);
		// Re-reads the extras into the fields only. orderInfo keeps its old price and orderId
		// until initOrderInfo runs again.
		injectExtras();
	}
}
