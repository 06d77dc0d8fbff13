package torlatro.yongche.ui.order.passenger;

public class PassengerOrderDetailFragmentBuilder extends m.a.a.a.c_2 {

	public PassengerOrderDetailFragment2 a() {
		// Creates the binder subclass so view binding and background loading apply. The fragment
		// gets field a as its argument Bundle.
		PassengerOrderDetailFragmentBinder fragment = new PassengerOrderDetailFragmentBinder();
		fragment.setArguments(a);
		return fragment;
	}
}
