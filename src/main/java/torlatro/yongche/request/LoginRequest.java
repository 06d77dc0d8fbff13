/*
 * Turns the login response body into a User: BaseRequest hands the raw string to parseResponse,
 * which defers to parseUserInfo and then UserParser.parseLogin.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.UserParser;

final class LoginRequest extends BaseRequest {

	LoginRequest(int method, String url, Map params, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, params, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws JSONException, ApiException, AppException {
		return parseUserInfo(responeString);
	}
	
	protected User parseUserInfo(String responeString) throws JSONException, ApiException, AppException {
		return UserParser.parseLogin(responeString);
	}
}
