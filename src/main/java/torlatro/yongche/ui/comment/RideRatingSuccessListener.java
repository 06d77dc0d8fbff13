package torlatro.yongche.ui.comment;

import com.android.volley.Response;

class RideRatingSuccessListener implements Response.Listener<String> {
    final CommentActivity activity;

    RideRatingSuccessListener(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * When m.c.b.a_2.b(url) is false the reply is opened as a page first; postRatingResult runs in
     * either case.
     */
    @Override
    public void onResponse(String url) {
        activity.dismissProgress();
        if (!m.c.b.a_2.b(url)) {
            activity.openWebView(url);
        }
        activity.postRatingResult();
    }
}
