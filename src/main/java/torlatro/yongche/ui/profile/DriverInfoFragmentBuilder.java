package torlatro.yongche.ui.profile;

public class DriverInfoFragmentBuilder extends m.a.a.a.c_2 {

	public DriverInfoFragment build() {
		DriverInfoFragmentImpl fragment_ = new DriverInfoFragmentImpl();
		// Always returns the concrete DriverInfoFragmentImpl, which binds its own views.
		fragment_.setArguments(a);
		return fragment_;
	}

}
