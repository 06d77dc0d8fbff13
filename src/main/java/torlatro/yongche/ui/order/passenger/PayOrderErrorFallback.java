/*
 * Error handler for PayOrderActivity requests that hides the progress indicator, then uses the
 * inherited ApiErrorHandler display for every error code.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class PayOrderErrorFallback extends ApiErrorHandler {

    final PayOrderActivity activity;

    PayOrderErrorFallback(PayOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errno, String errmsg) {
        activity.dismissProgress();
        super.showError(errno, errmsg);
    }
}
