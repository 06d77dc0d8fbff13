/*
 * Handles errors from the passenger-rating request. It dismisses the progress dialog and treats
 * code 6002 as a finished rating by calling postRatingResult. The base handler then processes
 * every code, including 6002.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class PassengerRatingErrorListener extends ApiErrorHandler {

    final CommentActivity activity;

    PassengerRatingErrorListener(CommentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        activity.dismissProgress();
        switch (errorCode) {
            case 6002:
                // already rated: treat as done
                activity.postRatingResult();
                break;
        }
        super.showError(errorCode, errorMessage);
    }

}
