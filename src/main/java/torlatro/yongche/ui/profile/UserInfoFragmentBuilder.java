/*
 * Builds a UserInfoFragmentImpl carrying the arguments collected in this builder.
 */
package torlatro.yongche.ui.profile;

public class UserInfoFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

	public UserInfoFragment build() {
		UserInfoFragmentImpl fragment_ = new UserInfoFragmentImpl();
		fragment_.setArguments(args);
		return fragment_;
	}

}
