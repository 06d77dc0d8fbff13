/*
 * Builder producing a PayFragment with the collected argument bundle, returned as a
 * DriverCardOrderFragment.
 */
package torlatro.yongche.ui.order.passenger;

public class PayFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder {

  public DriverCardOrderFragment build() {
    PayFragment localPayFragment = new PayFragment();
    localPayFragment.setArguments(args);
    return localPayFragment;
  }

}
