/*
 * Error handler for the order-release activity whose showError only passes the same code and
 * message on to the base ApiErrorHandler.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class PassThroughErrorCallback extends ApiErrorHandler {
    final NewReleaseOrderActivity activity;

    PassThroughErrorCallback(NewReleaseOrderActivity newReleaseOrderActivity, Context context) {
        super(context);
        activity = newReleaseOrderActivity;
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
    }
}
