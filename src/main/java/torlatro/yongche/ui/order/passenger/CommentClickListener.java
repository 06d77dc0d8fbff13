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
        // Each tap builds a fresh RideOrder from the item's order. It is sent with commentType 1,
        // pay status, shared flag and price.
        RideOrder rideOrder = new RideOrder();
        rideOrder.parseExtraIfNeeded(view.order);
        CommentActivity_.intentBuilder(view.getContext()).commentType(1)
                .orderId(view.order.getGender()).payStatus(view.order.getPayStatus()).shared(view.order.isShared()).price((int) view.order.getGenderCode()).orderDetail(rideOrder).start();
    }
}
