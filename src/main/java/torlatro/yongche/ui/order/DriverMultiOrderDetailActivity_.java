/*
 * Wires the order pager screen. onCreate reads the extras before the superclass runs and then sets
 * the layout, which fires onViewChanged to find the views, attach the click listeners and post the
 * pager setup. The overrides hand loadOrderAt and loadOrderDetail to BackgroundExecutor and post
 * showOrder to the main looper. The super* methods reach the superclass bodies without re-entering
 * these overrides.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.MultiFragmentViewPager;

/**
 * Reads the extras written by DriverMultiOrderIntentBuilder, binds the views and clicks, and runs
 * loadOrderAt / loadOrderDetail in the background and showOrder on the main thread.
 */
public final class DriverMultiOrderDetailActivity_ extends DriverMultiOrderDetailActivity implements
		OnViewChangedListener {

	/**
	 * Made current only during onCreate, so this activity's registration lands in its own
	 * notifier.
	 */
	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	/**
	 * Bound to the main looper, so showOrder can be called from any thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static DriverMultiOrderIntentBuilder intentBuilder(Context context) {
		return new DriverMultiOrderIntentBuilder(context);
	}

	/**
	 * Each key is read only if present, so absent ones keep the field defaults. For example, an
	 * intent with only orderId leaves nearbyOrders and currentOrder null, so setupOrderPager falls
	 * back to the stored order.
	 */
	private void injectExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("orderType")) {
				orderType = extras.getInt("orderType");
			}
			if (extras.containsKey("orderId")) {
				orderId = extras.getInt("orderId");
			}
			if (extras.containsKey("source")) {
				source = extras.getInt("source");
			}
			if (extras.containsKey("receiveOrderRequests")) {
				nearbyOrders = (List) extras.getSerializable("receiveOrderRequests");
			}
			if (extras.containsKey("currentReceiveOrderRequest")) {
				currentOrder = (OrderSession) extras.getSerializable("currentReceiveOrderRequest");
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The extras must be in place before super.onCreate and before the views are bound.
		injectExtras();
		super.onCreate(savedInstanceState);
		// The previous notifier is restored before setContentView; onViewChanged is still reached
		// because this listener was registered with annotationHelper.
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		setContentView(R.layout.activity_driver_multi_order_detail);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		viewPager = (MultiFragmentViewPager) finder.findViewById(R.id.multi_order_pager);
		mapView = finder.findViewById(R.id.multi_order_map);
		acceptButton = (TextView) finder.findViewById(R.id.multi_order_accept);
		rejectButton = (TextView) finder.findViewById(R.id.multi_order_reject);
		finder.findViewById(R.id.multi_order_map_toggle).setOnClickListener(new ActionClickListener(this));
		acceptButton.setOnClickListener(new ComplaintClickListener(this));
		rejectButton.setOnClickListener(new ShieldOpponentClickListener(this));
		// The pager is filled once the layout pass has run.
		handler.post(new DeferredRunnable(this));
	}

	@Override
	void loadOrderAt(int position) {
		// The position is fixed when the task is built.
		BackgroundExecutor.execute(new OrderPositionTask(this, "", 0, "", position));
	}

	@Override
	void loadOrderDetail(OrderSession order) {
		// super.showOrder calls loadOrderDetail, which dispatches to this override, so the report
		// from a shown order also goes through the executor.
		BackgroundExecutor.execute(new CurrentOrderTask(this, "", 0, "", order));
	}

	@Override
	void showOrder(OrderSession order) {
		// super.showOrderAt reaches this override too, so currentOrder changes only when the
		// posted runnable runs, one main-loop turn later.
		handler.post(new DelayedOrderRefreshRunnable(this, order));
	}

	// Entry points for the task classes to reach the superclass implementations
	void superLoadOrderAt(int position) {
		super.loadOrderAt(position);
	}

	void superLoadOrderDetail(OrderSession order) {
		super.loadOrderDetail(order);
	}

	void superShowOrder(OrderSession order) {
		super.showOrder(order);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Every overload notifies, so calling setContentView again rebinds the views and posts the
		// pager setup once more.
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
}
