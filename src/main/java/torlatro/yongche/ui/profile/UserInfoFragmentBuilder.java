package torlatro.yongche.ui.profile;

public class UserInfoFragmentBuilder extends m.a.a.a.c_2 {

	public UserInfoFragment build() {
		UserInfoFragmentImpl fragment_ = new UserInfoFragmentImpl();
		// Always returns the concrete UserInfoFragmentImpl; its arguments are read back in
		// onCreate.
		fragment_.setArguments(a);
		return fragment_;
	}

}
