package torlatro.yongche.ui.order;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class OrderLoadErrorHandler extends ApiErrorHandler {

    final DriverMultiOrderDetailActivity activity;

    OrderLoadErrorHandler(DriverMultiOrderDetailActivity driverorderdetailactivity, Context context) {
        super(context);
        activity = driverorderdetailactivity;
    }

    /**
     * Empty override, so load errors produce no message.
     */
    public void showError(int i, String s) {
    }
}
