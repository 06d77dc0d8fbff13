/*
 * Error handler for order-release requests that, instead of the base error display, schedules a
 * delayed check and records the failure time as lastClickTime.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.os.Handler;

import torlatro.yongche.request.ApiErrorHandler;

class ReleaseOrderErrorCallback extends ApiErrorHandler {
    final NewReleaseOrderActivity activity;

    ReleaseOrderErrorCallback(NewReleaseOrderActivity newReleaseOrderActivity, Context context) {
        super(context);
        activity = newReleaseOrderActivity;
    }

    @Override
    public void showError(int code, String message) {
        // new Handler() binds to the calling thread's looper, so the check runs on that thread 500
        // ms later.
        new Handler().postDelayed(new DelayedOrderCheckRunnable(this), 500);
        activity.lastClickTime = System.currentTimeMillis();
    }
}
