package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Error handler for the charge request: 5024 and 5027 go to showPayFailedDialog, and other codes get
 * the default display.
 */
class PayChargeErrorCallback extends ApiErrorHandler {

    final PayOrderActivity activity;

    PayChargeErrorCallback(PayOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errno, String errmsg) {
        activity.dismissProgress();
        switch (errno) {
            case 5024:
                activity.showPayFailedDialog(errno);
                break;
            case 5027:
                activity.showPayFailedDialog(errno);
                break;
            default:
                super.showError(errno, errmsg);
        }
    }
}
