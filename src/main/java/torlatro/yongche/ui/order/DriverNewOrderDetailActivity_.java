/*
 * Wires DriverNewOrderDetailActivity to its layout, extras, threads and click handlers. onCreate
 * installs its view notifier, reads extras and starts the detail request before the parent's
 * onCreate, then sets the layout. Setting the layout triggers onViewChanged, which finds each
 * view, attaches listeners and calls loadView. The store lookup and the status write run on
 * BackgroundExecutor, and bindOrder is posted to a main-looper Handler, so views are only touched
 * on the main thread. The super-prefixed methods give the task classes the parent's versions of
 * the overridden methods.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public final class DriverNewOrderDetailActivity_ extends
		DriverNewOrderDetailActivity implements OnViewChangedListener {

	/**
	 * Receives the listener registered in initialize. It is installed only around onCreate, so
	 * registration lands on this activity's notifier.
	 */
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	private Handler handler = new Handler(Looper.getMainLooper());

	public static OrderDetailIntentBuilder intentBuilder(Context mContext) {
		return new OrderDetailIntentBuilder(mContext);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The previous notifier is restored afterwards, so the swap reaches no other component.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);

		// Setting the layout here fires onViewChanged, so views are bound only after extras have
		// been injected.
		setContentView(2130903078);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int sdk = SdkVersionHelper.getSdkInt();
		// Before Eclair the framework does not call onBackPressed, so a first back press calls it
		// here.
		if (sdk < Build.VERSION_CODES.ECLAIR
				&& keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			onBackPressed();

		}
		return super.onKeyDown(keyCode, event);
	}

	private void initialize(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras();
		// Starts the network detail request at once. It uses orderId or the order from extras,
		// which is why injectExtras runs first.
		fetchDetail();
	}

	/**
	 * With no extras, source and orderId stay 0 and order stays null. Each key is read only when
	 * present.
	 */
	private void injectExtras() {
		Bundle extras_ = this.getIntent().getExtras();
		if (extras_ != null) {
			if (extras_.containsKey("source")) {
				source = extras_.getInt("source");
			}
			if (extras_.containsKey("receiveOrderRequest")) {
				order = ((OrderSession) extras_
						.getSerializable("receiveOrderRequest"));
			}
			if (extras_.containsKey("orderId")) {
				orderId = extras_.getInt("orderId");
			}
		}
	}

	@Override
	public void loadOrderById(final int orderId) {
		BackgroundExecutor
				.execute(new OrderShareListener(this, "queryDetail", 0, "", orderId));
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Views missing from the layout leave their fields null, and the listener blocks below
		// skip them.
		ratingCountText = ((TextView) hasViews.findViewById(R.id.ratingCount));
		primaryActionButton = ((TextView) hasViews
				.findViewById(R.id.btnPassenger));
		driverNameText = ((TextView) hasViews.findViewById(R.id.tvDriverName));
		statusText = ((TextView) hasViews.findViewById(R.id.tvStatus));
		secondaryActionButton = ((TextView) hasViews.findViewById(R.id.btnReport));
		expandIcon = ((ImageView) hasViews.findViewById(R.id.ivDownOrUp));
		ratingBar = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
		contentView = hasViews.findViewById(R.id.widgets);
		noteIcon = ((ImageView) hasViews.findViewById(R.id.ivNote));
		noteText = ((TextView) hasViews.findViewById(R.id.tvNote));
		mapView = ((MapView) hasViews.findViewById(R.id.map));
		avatarView = ((CircleNetWorkImageView) hasViews
				.findViewById(R.id.ivAvatar));
		remarkText = ((TextView) hasViews.findViewById(R.id.tvRemark));
		toText = ((TextView) hasViews.findViewById(R.id.tvTo));
		priceText = ((TextView) hasViews.findViewById(R.id.tvPrice));
		detailPanel = hasViews.findViewById(R.id.detailPanel);
		fromText = ((TextView) hasViews.findViewById(R.id.tvFrom));
		{
			// Avatar, name and rating row each get a DriverAvatarClickListener, so tapping any of
			// the three reaches the same handler type.
			View view = hasViews.findViewById(R.id.ivAvatar);
			if (view != null) {
				view.setOnClickListener(new DriverAvatarClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.tvDriverName);
			if (view != null) {
				view.setOnClickListener(new DriverAvatarClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.llRating);
			if (view != null) {
				view.setOnClickListener(new DriverAvatarClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.tvRemark);
			if (view != null) {
				view.setOnClickListener(new RemarkClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.btnPassenger);
			if (view != null) {
				view.setOnClickListener(new PassengerClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.btnReport);
			if (view != null) {
				view.setOnClickListener(new ReportClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.ivDownOrUp);
			if (view != null) {
				view.setOnClickListener(new ExpandClickListener(this));
			}
		}
		// Called last, after every field is assigned, because loadView and the bindOrder it can
		// reach read these views.
		loadView();
	}

	@Override
	public void bindOrder(final OrderSession request) {

		// Posting to the main looper lets a caller on any thread, such as the background lookup,
		// hand over a result while view updates stay on the main thread.
		handler.post(new OrderBindRunnable(this, request));
	}

	@Override
	public void shareOrder() {
		// Runs the status write in OrderDao off the main thread.
		BackgroundExecutor.execute(new OrderShareCallback(this, "", 0, ""));
	}

	// Entry points for the task classes to reach the superclass implementations
	void superLoadOrderById(int orderId) {
		super.loadOrderById(orderId);
	}

	void superBindOrder(OrderSession request) {
		super.bindOrder(request);
	}

	void superShareOrder() {
		super.shareOrder();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each setContentView variant notifies the listener with a lookup through findViewById, so
		// onViewChanged runs whichever variant is used.
		viewNotifier.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewNotifier.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewNotifier.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setIntent(Intent newIntent) {
		// Re-reads extras so a new intent updates source, order and orderId; the screen itself is
		// not reloaded here.
		super.setIntent(newIntent);
		injectExtras();
	}

}
