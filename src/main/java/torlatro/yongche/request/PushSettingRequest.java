/*
 * Request for changing the push setting, with its arguments in the URL. Parsing discards the body
 * and always hands null to the listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

final class PushSettingRequest extends BaseRequest {

	PushSettingRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) {
		return parsePushSetting(responeString);
	}
	
	protected Void parsePushSetting(String responeString) {
		return null;
	}
}
