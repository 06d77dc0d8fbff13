package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.request.ApiErrorHandler;

/**
 * Error listener for that same status update that shows no error message at all.
 */
class PayStatusErrorCallback extends ApiErrorHandler {

    final PayOrderActivity activity;

    PayStatusErrorCallback(PayOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errno, String errmsg) {
        // errno and errmsg are ignored; with no request pending it records state 4 for the order
        // in UserPreferences and disables the pay button.
        if (!activity.requestPending) {
            UserPreferences.setOrderState(activity.orderInfo.getOrderId(), 4);
            activity.disablePayButton();
        }
    }
}
