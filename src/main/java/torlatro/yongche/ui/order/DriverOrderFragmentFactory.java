/*
 * Fragment builder that creates a DriverOrderFragment2, gives it the collected argument bundle and
 * returns it typed as DriverOrderDetailFragment.
 */
package torlatro.yongche.ui.order;

import org.androidannotations.api.builder.FragmentBuilder;

public class DriverOrderFragmentFactory extends FragmentBuilder {
	public DriverOrderDetailFragment build() {
		DriverOrderFragment2 frag_ = new DriverOrderFragment2();
		frag_.setArguments(args);
		return frag_;
	}
}
