/*
 * Click handler that PayFragment attaches to its pay button; every click calls the fragment's
 * openPayPage.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class PayButtonClickListener implements View.OnClickListener {

  final PayFragment fragment;

  PayButtonClickListener(PayFragment paramPayFragment) {
    fragment = paramPayFragment;
  }

  @Override
  public void onClick(View paramView) {
    fragment.openPayPage();
  }

}
