/*
 * Success listener for the payment session request: it hides the progress indicator, replaces the
 * activity's order info with the response and redraws the screen.
 */
package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

import torlatro.yongche.session.PayOrderInfo;

class PayOrderSessionCallback implements Response.Listener<PayOrderInfo> {

    final PayOrderActivity activity;

    PayOrderSessionCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PayOrderInfo response) {
        onSessionLoaded(response);
    }

    public void onSessionLoaded(PayOrderInfo response) {
        activity.dismissProgress();
        // The whole object is replaced, so earlier changes to orderInfo such as promotion or pay
        // method are lost.
        activity.orderInfo = response;
        activity.refreshViews();
    }
}
