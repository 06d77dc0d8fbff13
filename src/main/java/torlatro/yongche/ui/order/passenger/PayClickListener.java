package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.f.bank.RideOrder;

class PayClickListener implements View.OnClickListener {
    final PassengerOrderItemView view;

    PayClickListener(PassengerOrderItemView passengerOrderItemView) {
        view = passengerOrderItemView;
    }

    @Override
    public void onClick(View v) {
        RideOrder rideOrder = new RideOrder();
        // Each tap builds a new RideOrder via parseExtraIfNeeded before opening payment with it.
        rideOrder.parseExtraIfNeeded(view.order);
        PayOrderActivity_.intentBuilder(view.getContext()).orderDetail(rideOrder).orderId(view.order.getGender()).price(view.order.getGenderCode()).start();
    }
}
