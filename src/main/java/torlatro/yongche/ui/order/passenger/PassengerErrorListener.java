/*
 * Error callback for the history list's request: it settles the list's refresh and progress state,
 * then leaves the message display to ApiErrorHandler.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * History list: ends the refresh and hides the progress view before the default error display.
 */
class PassengerErrorListener extends ApiErrorHandler {
    final PassengerHistoryOrderListActivity activity;

    PassengerErrorListener(PassengerHistoryOrderListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errno, String errmsg) {
        activity.finishRefresh();
        activity.loadingView.setVisibility(View.GONE);
        // Runs last, so the list is already settled whatever the base display does.
        super.showError(errno, errmsg);
    }
}
