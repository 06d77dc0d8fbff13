/*
 * A concrete DriverOrderFragment that reads its arguments and finds its own views. onCreate swaps
 * in its own OnViewChangedNotifier, registers itself and reads the source and order session from
 * the arguments, then restores the previous notifier. onCreateView inflates fragment_driver_order
 * when the superclass returns no view. onViewCreated fires onViewChanged, which looks up the card,
 * tip and header, wires the tip click and calls reloadOrder.
 */
package torlatro.yongche.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.DriverOrderInfoCardView;

public final class OrderFragmentBuilder extends DriverOrderFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
	private   View rootView ;
	private  final org.androidannotations.api.view.OnViewChangedNotifier eventBus = new org.androidannotations.api.view.OnViewChangedNotifier();

	/**
	 * Returns a builder whose build creates an instance of this class with the collected
	 * arguments.
	 */
	public static  DriverOrderFragmentBuilder builder() {
		return new DriverOrderFragmentBuilder();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		readArguments();
	}

	private void readArguments() {
		final Bundle args_ = getArguments();
		if (args_ != null) {
			// These keys match the ones DriverOrderFragmentBuilder writes; a missing key leaves
			// the field at its current value.
			if (args_.containsKey("receiveOrderRequest")) {
				orderRequest = (torlatro.yongche.session.OrderSession)args_.getSerializable("receiveOrderRequest");
			}
			if (args_.containsKey("source")) {
				source = args_.getInt("source");
			}
		}
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
		headerView = finder.findViewById(R.id.cardHeaderView);
		tipText = (TextView)finder.findViewById(R.id.keyStepTip);
		orderInfoCard = (DriverOrderInfoCardView)finder.findViewById(R.id.receiveOrderView);

		// tipText may be absent from the layout, so the click handler is set only when it exists.
		if(tipText != null) {
			tipText.setOnClickListener(new OrderInfoClickListener(this));
		}
		// Runs once the views are found, so the card and tip are filled as soon as the view
		// exists.
		this.reloadOrder();
	}

	@Override
	public View findViewById(int id) {
		// Lookups return null before onCreateView and after onDestroyView, because rootView is
		// null at those times.
		return (rootView == null)?null:rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The registration in injectDependencies goes into eventBus, and the previous notifier is
		// put back afterwards so registrations made elsewhere are unaffected.
		final org.androidannotations.api.view.OnViewChangedNotifier previousBindings = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(eventBus);
		this.injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBindings);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater,container,savedInstanceState);
		if (rootView == null) {
			this.rootView = inflater.inflate(R.layout.fragment_driver_order, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the superclass call, so findViewById returns null once the view is gone.
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		eventBus.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

}
