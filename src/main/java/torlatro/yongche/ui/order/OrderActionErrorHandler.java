package torlatro.yongche.ui.order;

import torlatro.yongche.ui.BaseActivity;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Handler for failed order action requests whose showError has an empty body, so the base
 * handler's showError is never called and no error is displayed.
 */
class OrderActionErrorHandler extends ApiErrorHandler {

    final BaseActivity activity;

    OrderActionErrorHandler(BaseActivity driverorderdetailactivity, Context context) {
        super(context);
        activity = driverorderdetailactivity;
    }

    public void showError(int i, String s) {
    }
}
