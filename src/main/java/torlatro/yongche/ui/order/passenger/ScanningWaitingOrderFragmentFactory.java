package torlatro.yongche.ui.order.passenger;

public class ScanningWaitingOrderFragmentFactory extends m.a.a.a.c_2 {

  public WaitingOrderFragment a() {
    ScanningWaitingOrderFragment localScanningWaitingOrderFragment = new ScanningWaitingOrderFragment();
    localScanningWaitingOrderFragment.setArguments(a);
    return localScanningWaitingOrderFragment;
  }

}
