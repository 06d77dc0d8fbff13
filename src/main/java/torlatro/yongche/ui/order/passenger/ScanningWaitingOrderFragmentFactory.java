/*
 * Builder that creates a ScanningWaitingOrderFragment with the collected arguments and returns it
 * typed as WaitingOrderFragment.
 */
package torlatro.yongche.ui.order.passenger;

public class ScanningWaitingOrderFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder {

  public WaitingOrderFragment build() {
    ScanningWaitingOrderFragment localScanningWaitingOrderFragment = new ScanningWaitingOrderFragment();
    localScanningWaitingOrderFragment.setArguments(args);
    return localScanningWaitingOrderFragment;
  }

}
