/*
 * Handles errors from the ride-rating request by dismissing the progress dialog and passing every
 * code to the base handler. No code posts a result, so the screen stays open for another try.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class RideRatingErrorListener extends ApiErrorHandler {

    final CommentActivity activity;

    RideRatingErrorListener(CommentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        activity.dismissProgress();
        super.showError(errorCode, errorMessage);
    }

}
