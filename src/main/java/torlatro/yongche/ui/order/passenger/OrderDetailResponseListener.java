/*
 * Volley success listener for the order detail request. It ends the progress indicator, stores the
 * detail on the activity, and asks the activity to show the fragment that matches the order's
 * status and cancellability.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import com.android.volley.Response;

import torlatro.yongche.f.bank.RideOrder;

class OrderDetailResponseListener implements Response.Listener<RideOrder> {
    final PassengerOrderDetailActivity activity;

    OrderDetailResponseListener(PassengerOrderDetailActivity passengerOrderDetailActivity) {
        activity = passengerOrderDetailActivity;
    }

    @Override
    public void onResponse(RideOrder rideOrder) {
        handleOrderDetail(rideOrder);
    }

    public void handleOrderDetail(RideOrder rideOrder) {
        // Stores the detail and marks it shared, and shows the container before picking the
        // fragment from getOrderStatus() and canCancel().
        activity.dismissProgress();
        activity.detailSession = rideOrder;
        activity.detailSession.setShared(true);
        if (activity.containerView.getVisibility() != View.VISIBLE) {
            activity.containerView.setVisibility(View.VISIBLE);
        }
        // getOrder() must be non-null here, because canCancel() is called on it directly.
        activity.showOrderFragment(activity.detailSession.getOrderStatus(), activity.detailSession.getOrder().canCancel());
    }
}
