/*
 * Dialog button handler that opens the cancel-reason screen for the waiting fragment's order,
 * passing type 2, the order status, its urgent flag as the warning and the driver phone as the
 * warning message.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.order.CancelReasonActivity_;

/** 取消订单监听 */
class CancelOrderClickListener2 implements DialogInterface.OnClickListener {
  final WaitingOrderFragment fragment;

  CancelOrderClickListener2(final WaitingOrderFragment frag) {
    this.fragment = frag;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    RideOrder order = fragment.getOrderDetail();
    // With no order detail loaded, the click does nothing.
    if (order != null) {
      CancelReasonActivity_
          .createIntentBuilder(fragment.getActivity()).setOrderId(order.getOrderId()).setType(2).setOrderStatus(order.getOrderStatus())
          .setWarning(order.isUrgent()).setWarningMessage(order.getDriverPhone()).start();
    }
  }

}
