package torlatro.yongche.ui.order.passenger;

public class PassengerScanFragmentFactory extends m.a.a.a.c_2 {

  /**
   * Each call returns a new fragment; a is passed to setArguments unchanged.
   */
  public CreateOrderFragment a() {
    PassengerScanFragment localPassengerScanFragment = new PassengerScanFragment();
    localPassengerScanFragment.setArguments(a);
    return localPassengerScanFragment;
  }

}
