/*
 * Launches and wires the passenger order detail screen. onCreate swaps in its own notifier,
 * registers this activity on it, copies the intent extras into the base fields and runs the base
 * onCreate, then restores the previous notifier. The setContentView that follows notifies
 * annotationHelper, binds the container and calls initViews, so the first page is chosen only
 * after both extras and views are in place.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderDraft;

/**
 * Subclass that reads the extras written by PassengerOrderDetailIntentBuilder, binds the
 * container and then shows the first page (initViews).
 */
public final class PassengerOrderDetailActivity_ extends PassengerOrderDetailActivity implements
		OnViewChangedListener {

	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	public static PassengerOrderDetailIntentBuilder create(Context context) {
		return new PassengerOrderDetailIntentBuilder(context);
	}

	/**
	 * Keys absent from the intent leave fields at their defaults (null, 0, false); if all are
	 * absent, initViews closes the screen.
	 */
	private void injectExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("detailSession")) {
				detailSession = (RideOrder) extras.getSerializable("detailSession");
			}
			if (extras.containsKey("releaseOrderSession")) {
				releaseOrderSession = (OrderDraft) extras.getSerializable("releaseOrderSession");
			}
			if (extras.containsKey("orderId")) {
				orderId = extras.getInt("orderId");
			}
			if (extras.containsKey("finishWhenPaid")) {
				finishWhenPaid = extras.getBoolean("finishWhenPaid");
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Extras are in place before super.onCreate, which already registers for events and starts
		// the location lookup.
		injectExtras();
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		setContentView(R.layout.activity_passenger_order_detail);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// containerView must be set before initViews, whose showFragment uses its id.
		containerView = finder.findViewById(R.id.order_detail_container);
		initViews();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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
