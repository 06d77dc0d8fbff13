/*
 * Extends ApiErrorHandler and hooks showError so that nothing else about the error handling
 * changes.
 */
package torlatro.yongche.ui.order;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Source 2: a failed load dismisses the progress before the default error display.
 */
class LoadErrorCallback extends ApiErrorHandler {
    final DriverNewOrderDetailActivity activity;

    LoadErrorCallback(DriverNewOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int code, String message) {
        activity.dismissProgress();
        // The progress is gone before the superclass shows the error, with the same code and
        // message passed on.
        super.showError(code, message);
    }
}
