/*
 * Fragment builder whose build creates a PassengerScanFragment, hands it the collected argument
 * bundle and returns it typed as CreateOrderFragment.
 */
package torlatro.yongche.ui.order.passenger;

public class PassengerScanFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder {

  public CreateOrderFragment build() {
    PassengerScanFragment localPassengerScanFragment = new PassengerScanFragment();
    localPassengerScanFragment.setArguments(args);
    return localPassengerScanFragment;
  }

}
