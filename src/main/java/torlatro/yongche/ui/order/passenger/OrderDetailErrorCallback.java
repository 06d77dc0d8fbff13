/*
 * Error handler for the order detail request that dismisses the activity's progress indicator
 * before the base handler shows the error, so the loading state ends on failure.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class OrderDetailErrorCallback extends ApiErrorHandler {
    final PassengerOrderDetailActivity activity;

    OrderDetailErrorCallback(PassengerOrderDetailActivity passengerOrderDetailActivity, Context context) {
        super(context);
        activity = passengerOrderDetailActivity;
    }

    @Override
    public void showError(int code, String message) {
        activity.dismissProgress();
        super.showError(code, message);
    }
}
