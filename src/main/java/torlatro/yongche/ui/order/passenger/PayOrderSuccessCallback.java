package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

/**
 * Success listener for the pay request that hides the progress indicator and moves on through
 * navigateAfterPay; the response body is unused.
 */
class PayOrderSuccessCallback implements Response.Listener<Void> {

    final PayOrderActivity activity;

    PayOrderSuccessCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void response) {
        onPaySuccess(response);
    }

    public void onPaySuccess(Void response) {
        activity.dismissProgress();
        activity.navigateAfterPay();
    }
}
