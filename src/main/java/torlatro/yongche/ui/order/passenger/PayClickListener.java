/*
 * Click handler on a passenger order row that opens the payment screen for that row's order,
 * passing the order object, its id and its price.
 */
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
        // The row's RideOrder has its extras parsed before opening payment with it.
        RideOrder rideOrder = view.order;
        RideOrder.parseExtraIfNeeded(rideOrder);
        PayOrderActivity_.intentBuilder(view.getContext()).session(rideOrder).orderId(rideOrder.getOrderId()).price(rideOrder.getOrder().getPrice()).start();
    }
}
