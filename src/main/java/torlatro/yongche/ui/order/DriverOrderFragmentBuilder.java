package torlatro.yongche.ui.order;

import torlatro.yongche.session.OrderSession;

/**
 * Builder for {@link torlatro.yongche.ui.order.DriverOrderFragment} instances.
 * <p/>
 * Create a new builder instance through {@link torlatro.yongche.ui.order.OrderFragmentBuilder#builder()}
 * and use the {@link torlatro.yongche.ui.order.DriverOrderFragmentBuilder#build()} method to create
 * a new {@link torlatro.yongche.ui.order.DriverOrderFragment} instance.
 * <p/>
 * The setters of the builder put the fragment arguments.
 */
public class DriverOrderFragmentBuilder  extends org.androidannotations.api.builder.FragmentBuilder {

	
/**
 * Builds a new {@link torlatro.yongche.ui.order.DriverOrderFragment} instance
 * with the collected arguments.
 */
	public  DriverOrderFragment build() {
		// The subclass is created so its argument reading and view binding run. Callers see it
		// only as DriverOrderFragment.
		OrderFragmentBuilder fragment = new OrderFragmentBuilder();
		fragment.setArguments(args);
		return fragment;
	}
	
/**
 * @param source {@link torlatro.yongche.ui.order.DriverOrderFragment#source}
 */
	public  DriverOrderFragmentBuilder setSource(int source) {
		// The key must equal the one readArguments checks. A source that is never set reads back
		// as 0.
		args.putInt("source", source);
		return this;
	}
	
/**
 * @param receiveOrderRequest {@link torlatro.yongche.ui.order.DriverOrderFragment#orderRequest}
 */
	public  DriverOrderFragmentBuilder setReceiveOrderRequest(OrderSession receiveOrderRequest) {
		// The key must equal the one readArguments checks.
		args.putSerializable("receiveOrderRequest", receiveOrderRequest);
		return this;
	}
	

}
