/*
 * Payment screen that gives DriverCardOrderFragment its views. It inflates fragment_pay_order,
 * looks up the driver card, price text and pay button, and wires the button to openPayPage.
 * onCreate registers the fragment on its own notifier for the length of superclass creation.
 * onViewCreated then fires that notifier, which binds the fields and runs refreshDetail to fill
 * them.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.DriverCardView;

public final class PayFragment extends DriverCardOrderFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Callers obtain instances through this factory, which passes along its argument bundle.
   */
  public static PayFragmentFactory createFactory() {
    return new PayFragmentFactory();
  }

  private View rootView;

  private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

  private void registerInjector(Bundle paramBundle) {
    // The Bundle is unused; registration targets the notifier onCreate has just made current.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
    // Lookups search the kept root view; an id missing from the layout leaves its field null.
    driverCard = (DriverCardView) viewFinder.findViewById(R.id.order_driver_card);
    priceView = (TextView) viewFinder.findViewById(R.id.order_price);
    payButton = (Button) viewFinder.findViewById(R.id.action_next);
    // Only a button that was found gets the listener, which holds this fragment.
    if (payButton != null) {
      payButton.setOnClickListener(new PayButtonClickListener(this));
    }
    // Refresh runs after binding, so the card, price and button show the current order.
    refreshDetail();
  }

  @Override
  public View findViewById(int paramInt) {
    // Returns null before onCreateView and after onDestroyView, when no root is kept.
    return (rootView == null) ? null : rootView.findViewById(paramInt);
  }

  public void onCreate(Bundle paramBundle) {
    // The notifier current before the swap is restored after super.onCreate, so only this creation
    // registers on viewInjector.
    org.androidannotations.api.view.OnViewChangedNotifier localViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
    registerInjector(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(localViewInjector);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
      Bundle paramBundle) {
    rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // Inflated without attaching, and only when the superclass returns no view.
    if (rootView == null) {
      rootView = paramLayoutInflater.inflate(R.layout.fragment_pay_order, paramViewGroup, false);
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
