/*
 * Registration request whose form body is built by UserRequests.buildRegister. The response is
 * parsed into the User the listener receives by UserParser.parseRegisterUser, and parser
 * exceptions propagate to BaseRequest.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.UserParser;

final class RegisterRequest extends BaseRequest {

	RegisterRequest(int method, String url, Map params,
			Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, params, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseUserInfo(responeString);
	}
	
	protected User parseUserInfo(String responeString) throws ApiException, AppException {
		return UserParser.parseRegisterUser(responeString);
	}
}
