/*
 * Builds the order row either from XML or through create. The constructors register the view as a
 * listener on its own notifier. onFinishInflate inflates the row layout into this view once and
 * notifies; onViewChanged then binds the child views and sets the click listeners. bindOrder
 * therefore works only after onFinishInflate has run.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

/**
 * Inflates the row layout into PassengerOrderItemView and binds its views and clicks.
 */
public final class PassengerOrderItemView_ extends PassengerOrderItemView implements OnViewChangedListener {

	/**
	 * Keeps the layout from being inflated twice, because onFinishInflate can be reached both from
	 * create and from the framework.
	 */
	private boolean alreadyInflated = false;
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	public PassengerOrderItemView_(Context context) {
		super(context);
		init();
	}

	public PassengerOrderItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Nothing inflates a view created with new, so onFinishInflate is called here by hand.
	 */
	public static PassengerOrderItemView create(Context context) {
		PassengerOrderItemView_ instance = new PassengerOrderItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init() {
		// Swapped in only for registration, so the listener lands on viewNotifier and the previous
		// notifier is put back unchanged.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated) {
			alreadyInflated = true;
			// Inflates with this view as the root, so the row layout's children are attached
			// directly to this LinearLayout.
			inflate(getContext(), R.layout.view_passenger_order_item, this);
			viewNotifier.notifyViewChanged(id -> findViewById(id));
		}
		// super.onFinishInflate still runs on every call, whether or not this call inflated.
		super.onFinishInflate();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		timeView = (TextView) finder.findViewById(R.id.passenger_order_time);
		statusView = (TextView) finder.findViewById(R.id.passenger_order_status);
		startView = (TextView) finder.findViewById(R.id.passenger_order_start);
		endView = (TextView) finder.findViewById(R.id.passenger_order_end);
		priceView = (TextView) finder.findViewById(R.id.passenger_order_price);
		chatButton = finder.findViewById(R.id.passenger_order_chat);
		payButton = finder.findViewById(R.id.passenger_order_pay);
		commentButton = finder.findViewById(R.id.passenger_order_comment);
		chatButton.setOnClickListener(new ItemRefreshClickListener(this));
		payButton.setOnClickListener(new PayClickListener(this));
		commentButton.setOnClickListener(new CommentClickListener(this));
	}
}
