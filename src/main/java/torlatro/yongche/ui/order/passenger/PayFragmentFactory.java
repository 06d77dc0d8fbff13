package torlatro.yongche.ui.order.passenger;

public class PayFragmentFactory extends m.a.a.a.c_2 {

  /**
   * Each call returns a new fragment; a is passed to setArguments unchanged.
   */
  public DriverCardOrderFragment a() {
    PayFragment localPayFragment = new PayFragment();
    localPayFragment.setArguments(a);
    return localPayFragment;
  }

}
