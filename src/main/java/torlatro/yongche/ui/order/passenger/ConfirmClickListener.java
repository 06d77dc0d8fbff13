/*
 * Dialog button handler that restarts the order flow by passing the create-order fragment's
 * activity and its session's order to PassengerOrderDetailFragment.restartOrder.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final CreateOrderFragment fragment;

  ConfirmClickListener(final CreateOrderFragment frag) {
    this.fragment = frag;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    PassengerOrderDetailFragment.restartOrder(fragment.getActivity(), fragment.getSession()
        .getOrder());
  }

}
