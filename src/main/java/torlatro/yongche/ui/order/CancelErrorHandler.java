/*
 * When a request from the cancel reason screen fails, hides the progress indicator, unchecks and
 * forgets the selected item, then lets the base handler report the error code and message.
 */
package torlatro.yongche.ui.order;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CancelErrorHandler extends ApiErrorHandler {

    final CancelReasonActivity activity;

    CancelErrorHandler(CancelReasonActivity cancelreasonactivity, Context context) {
        super(context);
        activity = cancelreasonactivity;
    }

    public void showError(int i, String s) {
        activity.dismissProgress();
        if(activity.selectedItem != null)
        {
            activity.selectedItem.setCheck(false);
            activity.selectedItem = null;
        }
        super.showError(i, s);
    }
}
