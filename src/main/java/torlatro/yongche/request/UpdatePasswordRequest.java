/*
 * Password change request whose encrypted old and new passwords travel in the form body. The
 * listener receives the raw response text, with no status check here.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

final class UpdatePasswordRequest extends BaseRequest {

	UpdatePasswordRequest(int method, String url, Map params,
			Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, params, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) {
		return parseText(responeString);
	}
	
	protected String parseText(String responeString) {
		return responeString;
	}
}
