/*
 * View click handler, attached by OrderDetailFragment to its route row, that asks the fragment to
 * restart its order page.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class DetailActionClickListener implements View.OnClickListener {

  final OrderDetailFragment fragment;

  DetailActionClickListener(OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View paramView) {
    fragment.restartOrderPage();
  }

}
