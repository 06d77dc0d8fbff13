/*
 * Error handler for the price request that dismisses the fragment's progress indicator before the
 * base handler shows the error.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class PriceErrorCallback extends ApiErrorHandler {
    final OrderDetailMapFragment owner;

    PriceErrorCallback(OrderDetailMapFragment orderDetailMapFragment, Context context) {
        super(context);
        owner = orderDetailMapFragment;
    }

    @Override
    public void showError(int code, String message) {
        owner.dismissProgress();
        super.showError(code, message);
    }
}
