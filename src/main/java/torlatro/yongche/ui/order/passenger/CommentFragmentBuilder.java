package torlatro.yongche.ui.order.passenger;

/**
 * Builder whose a() creates a PassengerOrderDetailFragment_ and passes it the Bundle held in field
 * a.
 */
public class CommentFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

	public PassengerOrderDetailFragment build() {
		PassengerOrderDetailFragment_ fragment = new PassengerOrderDetailFragment_();
		fragment.setArguments(args);
		return fragment;
	}
}
