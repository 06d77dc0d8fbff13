/*
 * Handles errors from the placeholder-text request by passing them to the base handler only.
 * defaultCommentText stays null, so the next getDefaultCommentText call asks again.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ReplyErrorListener extends ApiErrorHandler {

    final CommentActivity activity;

    ReplyErrorListener(CommentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
    }
}
