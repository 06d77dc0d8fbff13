/*
 * Stores the reply as the comment placeholder and redraws the comment view. If the reply is null,
 * the next lookup requests it again.
 */
package torlatro.yongche.ui.comment;

import com.android.volley.Response;

class ReplyResponseListener implements Response.Listener<String> {

    final CommentActivity activity;

    ReplyResponseListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String text) {
        activity.defaultCommentText = text;
        activity.refreshCommentText();
    }
}
