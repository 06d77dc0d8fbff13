package torlatro.yongche.ui.comment;

import com.android.volley.Response;

class PassengerRatingSuccessListener implements Response.Listener<String> {

    final CommentActivity activity;

    PassengerRatingSuccessListener(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * When StringUtil.isEmpty(url) is false the reply opens as a page; the result is posted in both
     * cases.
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
