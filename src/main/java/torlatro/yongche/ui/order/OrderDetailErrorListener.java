/*
 * Error handler for the order-detail request that closes the activity's progress indicator before
 * the base handler shows the error.
 */
package torlatro.yongche.ui.order;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class OrderDetailErrorListener extends ApiErrorHandler {

    final DriverOrderDetailActivity activity;

    OrderDetailErrorListener(DriverOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int code, String description) {
        // The progress indicator is dismissed first so it does not stay on screen over the error.
        activity.dismissProgress();
        super.showError(code, description);
    }
}
