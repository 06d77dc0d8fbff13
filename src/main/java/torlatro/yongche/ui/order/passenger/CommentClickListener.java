package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.comment.CommentActivity_;

class CommentClickListener implements View.OnClickListener {
    final PassengerOrderItemView view;

    CommentClickListener(PassengerOrderItemView passengerOrderItemView) {
        view = passengerOrderItemView;
    }

    @Override
    public void onClick(View v) {
        // The row's RideOrder (which carries pay status and shared flag) is sent with type 1, the
        // order id and the price.
        RideOrder rideOrder = view.order;
        RideOrder.parseExtraIfNeeded(rideOrder);
        CommentActivity_.intentFrom(view.getContext()).type(1)
                .orderId(rideOrder.getOrderId()).price((int) rideOrder.getOrder().getPrice()).session(rideOrder).start();
    }
}
