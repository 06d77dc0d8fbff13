package torlatro.yongche.ui.order.passenger;

/**
 * Builder whose build() creates the binding fragment subclass and gives it the Bundle held in
 * args.
 */
public class PassengerOrderDetailFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

	public PassengerOrderDetailFragment2 build() {
		PassengerOrderDetailFragmentBinder fragment = new PassengerOrderDetailFragmentBinder();
		fragment.setArguments(args);
		return fragment;
	}
}
