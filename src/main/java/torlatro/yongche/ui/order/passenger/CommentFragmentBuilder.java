package torlatro.yongche.ui.order.passenger;

/**
 * Builder whose a() creates a PassengerOrderDetailFragment_ and passes it the Bundle held in field
 * a.
 */
public class CommentFragmentBuilder extends m.a.a.a.c_2 {

	public PassengerOrderDetailFragment a() {
		PassengerOrderDetailFragment_ fragment = new PassengerOrderDetailFragment_();
		fragment.setArguments(a);
		return fragment;
	}
}
