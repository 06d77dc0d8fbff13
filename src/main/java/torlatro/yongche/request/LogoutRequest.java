/*
 * Logout request in which the listener receives the raw response text as returned, with no status
 * check in this class.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

final class LogoutRequest extends BaseRequest {

	LogoutRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) {
		return parseText(responeString);
	}
	
	protected String parseText(String responeString) {
		return responeString;
	}
}
