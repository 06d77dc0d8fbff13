/*
 * POST request carrying the user_mobile form parameter. The body is ignored and the listener
 * always receives null, so only delivery versus error matters.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

final class PlaySmsRequest extends BaseRequest {

	PlaySmsRequest(int method, String url, Map params,
			Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, params, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) {
		return parsePlaySms(responeString);
	}
	
	protected Void parsePlaySms(String responeString) {
		return null;
	}
}
