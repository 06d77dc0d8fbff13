/*
 * Requests a voice verification message and turns the validated response into a map for the
 * listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class VoiceMessageRequest extends BaseRequest {

	VoiceMessageRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseVoiceMessage(responeString);
	}
	
	protected Map parseVoiceMessage(String responeString) throws ApiException, AppException {
		// voice_type and voice_msg are read from the top level and renamed to voiceType and
		// voiceMsg. Missing fields become 0 and an empty string, so the map always has both keys.
		JSONObject jo = BaseParser.parseResponse(responeString, "ShortMessage/getMessage");
		int type = jo.optInt("voice_type");
		String msg = jo.optString("voice_msg");
		Map result = new HashMap();
		result.put("voiceType", type);
		result.put("voiceMsg", msg);
		return result;
	}
}
