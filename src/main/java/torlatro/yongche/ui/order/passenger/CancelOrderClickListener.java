package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.order.CancelReasonActivity_;

class CancelOrderClickListener implements DialogInterface.OnClickListener {
    final OrderDetailMapFragment owner;

    CancelOrderClickListener(OrderDetailMapFragment orderDetailMapFragment) {
        owner = orderDetailMapFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RideOrder ride = owner.getOrderDetail();
        // The detail may be gone by the time confirm is tapped. Type 2 and the current
        // getOrderStatus() state are passed on.
        if (ride != null) {
            CancelReasonActivity_.createIntentBuilder(owner.getActivity()).setOrderId(ride.getOrderId()).setType(2).setOrderStatus(ride.getOrderStatus()).setWarning(ride.isUrgent()).setWarningMessage(ride.getDriverPhone()).start();
        }
    }
}
