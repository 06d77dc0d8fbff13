/*
 * PUT request for partial profile updates, either the avatar or the nick and sex, built by
 * UserRequests. When the response has a result object, it records the returned avatar verify
 * status in UserTable. The listener then receives the raw response text.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.database.UserTable;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class UpdateInfoRequest extends BaseRequest {

	UpdateInfoRequest(int method, String url, Map params, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, params, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseUpdateInfo(responeString);
	}
	
	protected String parseUpdateInfo(String responeString) throws ApiException, AppException {
		JSONObject jo = BaseParser.parseResponse(responeString, "[POST]User/updateInfo");
		JSONObject result  = jo.optJSONObject("result");
		String result2 = null;
		if (result != null) {
			// A missing user_avatar_verify defaults to 1 here, unlike SimpleInfoRequest, where the
			// default is 0.
			int status = result.optInt("user_avatar_verify", 1);
			UserTable.updateAvatarVerifyStatus(status);
			result2 = responeString;
		}
		// Null when the response has no result object, even though BaseParser accepted it.
		return result2;
	}

}
