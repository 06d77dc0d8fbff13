/*
 * Success listener for the charge request: it hides the progress indicator, reads the charge id
 * and Alipay callback URL from the JSON response, and passes both to startPayment.
 */
package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PayChargeCallback implements Response.Listener<String> {

    final PayOrderActivity activity;

    PayChargeCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        onChargeResponse(response);
    }

    public void onChargeResponse(String response) {
        activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // optString yields an empty string for a missing key, so startPayment still runs; only
            // malformed JSON skips it, after printing the stack trace.
            String takeCash = json.optString("charge_id");
            String alipayUrl = json.optString("alipay_callback_url");
            activity.startPayment(takeCash, alipayUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
