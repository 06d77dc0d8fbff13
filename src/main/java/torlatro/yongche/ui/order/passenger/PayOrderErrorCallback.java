package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Error codes 5024 and 5027 go to showPayFailedDialog with the code; every other code gets the default
 * error display.
 */
class PayOrderErrorCallback extends ApiErrorHandler {

    final PayOrderActivity activity;

    PayOrderErrorCallback(PayOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errno, String errmsg) {
        // The progress is dismissed for every error code, before the branch.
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
