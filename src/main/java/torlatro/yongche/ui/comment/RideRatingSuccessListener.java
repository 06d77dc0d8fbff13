package torlatro.yongche.ui.comment;

import com.android.volley.Response;

class RideRatingSuccessListener implements Response.Listener<String> {
    final CommentActivity activity;

    RideRatingSuccessListener(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * When StringUtil.isEmpty(url) is false the reply is opened as a page first; postRatingResult runs in
     * either case.
     */
    @Override
    public void onResponse(String url) {
        activity.dismissProgress();
        if (!lib.common.text.StringUtil.isEmpty(url)) {
            activity.openWebView(url);
        }
        activity.postRatingResult();
    }
}
