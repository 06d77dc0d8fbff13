/*
 * Builds a DriverInfoFragmentImpl, the view-binding subclass, carrying the arguments collected in
 * this builder.
 */
package torlatro.yongche.ui.profile;

public class DriverInfoFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

	public DriverInfoFragment build() {
		DriverInfoFragmentImpl fragment_ = new DriverInfoFragmentImpl();
		fragment_.setArguments(args);
		return fragment_;
	}

}
