/*
 * After a successful cancel request, posts the cancel event with the reason and remark fixed at
 * construction, runs the activity's callUser step, and only then hides the progress indicator.
 */
package torlatro.yongche.ui.order;

class CancelOrderResponseListener
    implements com.android.volley.Response.Listener {

    final CancelReasonActivity activity;
    final String reason;
    final String remark;

    CancelOrderResponseListener(CancelReasonActivity cancelreasonactivity, String s, String s1) {
        super();
        activity = cancelreasonactivity;
        reason = s;
        remark = s1;
    }

    public void onResponse(Object obj) {
        // The body is expected to be Void; the cast adapts the raw Listener type.
        onCancelOrderSuccess((Void)obj);
    }

    public void onCancelOrderSuccess(Void void1) {
        activity.postCancelEvent(reason, remark);
        activity.callUser();
        activity.dismissProgress();
    }
}
