package torlatro.yongche.ui.order.passenger;

/**
 * Builder whose build() creates an OrderDetailFragment (the generated PassengerOrderDetailFragment) and passes it the Bundle held in field
 * args.
 */
public class CommentFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

	public PassengerOrderDetailFragment build() {
		OrderDetailFragment fragment = new OrderDetailFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
