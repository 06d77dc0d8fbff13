package torlatro.yongche.request;

import com.android.volley.z;

final class PushSettingRequest extends BaseRequest {

	PushSettingRequest(int method, String url, z<Object> listener, ApiErrorHandler onError) {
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
