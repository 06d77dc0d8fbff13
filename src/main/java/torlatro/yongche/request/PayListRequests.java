/*
 * Builds the POST request for the payment method list; method 1 is Volley's POST, and
 * buildUrlWithArgs runs with no extra arguments.
 */
package torlatro.yongche.request;

import com.android.volley.Request;
import com.android.volley.Response;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.PayMethodState;

public class PayListRequests extends RequestUtils {
	public static Request buildPayList(PayMethodState session, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "Pay/charge_paylist";
		url = BaseRequest.buildUrlWithArgs(url);
		// The session is passed through so PayListRequest can fill it and return it.
		return new PayListRequest(1, url, listener, onError, session);
	}
}
