package torlatro.yongche.ui.order;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * Passes errors straight to the base handler's showError, without hiding the progress indicator or
 * clearing the selected item as the cancel and submit handlers do.
 */
class ReasonListErrorHandler extends ApiErrorHandler {

    final CancelReasonActivity activity;

    ReasonListErrorHandler(CancelReasonActivity cancelreasonactivity, Context context) {
        super(context);
        activity = cancelreasonactivity;
    }

    public void showError(int i, String s) {
        super.showError(i, s);
    }
}
