/*
 * Creates a NewDriverHomeFragment_, gives it the arguments gathered in the inherited
 * FragmentBuilder, and returns it as NewDriverHomeFragment.
 */
package torlatro.yongche.ui.home;

public class NewDriverHomeFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder {

    public NewDriverHomeFragment build() {
        NewDriverHomeFragment_ fragment_ = new NewDriverHomeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
