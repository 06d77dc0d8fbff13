/*
 * Create-order screen variant that inflates fragment_create_order_scan and gives the base class
 * its map image, scan image, ScanView, bottom panel and scanning tip. The lifecycle order matters:
 * onCreate registers this fragment on a private notifier while the superclass creates, and
 * onCreateView keeps the root. onViewCreated then fires the notifier, and onViewChanged fills the
 * fields and calls refreshDetail.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.ScanView;

/**
 * Scan page for order creation; its views are bound in onViewChanged(viewFinder), not by the base class.
 */
public final class PassengerScanFragment extends CreateOrderFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Callers get instances through this factory, which builds this class with the collected
   * arguments.
   */
  public static PassengerScanFragmentFactory createFactory() {
    return new PassengerScanFragmentFactory();
  }

  private View rootView;

  private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
    // Lookups search the kept root; an id missing from the layout leaves its field null.
    mapImage = (ImageView) viewFinder.findViewById(R.id.order_scan_map);
    scanImage = (ImageView) viewFinder.findViewById(R.id.order_scan);
    scanView = (ScanView) viewFinder.findViewById(R.id.order_scan_view);
    bottomPanel = viewFinder.findViewById(R.id.order_create_bottom);
    topView = viewFinder.findViewById(R.id.order_scanning_tip);
    // Refresh comes last, so the base class draws into the views just bound.
    refreshDetail();
  }

  @Override
  public View findViewById(int paramInt) {
    // Returns null while no root view is kept.
    return (rootView == null) ? null : rootView.findViewById(paramInt);
  }

  private void registerInjector(Bundle paramBundle) {
    // The Bundle is unused; registration goes to whichever notifier is current, which onCreate
    // sets to viewInjector.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }

  public void onCreate(Bundle paramBundle) {
    // The previous notifier is saved and put back after super.onCreate, limiting the swap to this
    // creation.
    org.androidannotations.api.view.OnViewChangedNotifier localViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
    registerInjector(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(localViewInjector);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
      Bundle paramBundle) {
    rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // Inflation happens only when the superclass supplies no view.
    if (rootView == null) {
      rootView = paramLayoutInflater.inflate(R.layout.fragment_create_order_scan, paramViewGroup, false);
    }
    return rootView;
  }

  public void onDestroyView() {
    rootView = null;
    super.onDestroyView();
  }

  public void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

}
