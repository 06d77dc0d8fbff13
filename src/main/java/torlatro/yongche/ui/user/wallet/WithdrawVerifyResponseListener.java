package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

/**
 * On success it only dismisses the activity's dialogs; the response has no body.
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
