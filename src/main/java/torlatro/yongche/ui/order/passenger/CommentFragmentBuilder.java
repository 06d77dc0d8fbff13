package torlatro.yongche.ui.order.passenger;

/**
 * Builder whose build() creates a PassengerOrderDetailFragment_ and passes it the Bundle held in field
 * args.
 */
public class CommentFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

	public PassengerOrderDetailFragment build() {
		PassengerOrderDetailFragment_ fragment = new PassengerOrderDetailFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
