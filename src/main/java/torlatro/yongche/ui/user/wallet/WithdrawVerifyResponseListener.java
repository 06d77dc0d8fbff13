package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

/**
 * On success it only redraws the activity's real-name row; the response has no body.
 */
class WithdrawVerifyResponseListener
        implements Response.Listener<Void> {

    WithdrawVerifyResponseListener(WithDrawVerifyActivity withdrawverifyactivity) {
        activity = withdrawverifyactivity;
    }

    @Override
    public void onResponse(Void void1) {
        activity.updateRealNameStatus();
    }

    final WithDrawVerifyActivity activity;
}
