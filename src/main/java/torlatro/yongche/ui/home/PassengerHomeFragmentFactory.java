/*
 * Creates a PassengerHomeFragment_, gives it the arguments gathered in the inherited
 * FragmentBuilder, and returns it as PassengerHomeFragment.
 */
package torlatro.yongche.ui.home;

public class PassengerHomeFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder {

    public PassengerHomeFragment build() {
        PassengerHomeFragment_ fragment_ = new PassengerHomeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
