package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Error handler for the order list request that stops the refresh indicator and hides the progress
 * view before the inherited ApiErrorHandler shows the error.
 */
class PassengerOrderListErrorCallback extends ApiErrorHandler {

    final PassengerOrderListActivity activity;

    PassengerOrderListErrorCallback(PassengerOrderListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errno, String errmsg) {
        activity.stopRefreshing();
        activity.progress.setVisibility(View.GONE);
        super.showError(errno, errmsg);
    }
}
