/*
 * Requests the user's own info and parses the response into a User through UserParser.getMyInfo.
 * MyInfoRequest hits the same endpoint but parses it as an OrderDetail instead.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.UserParser;

final class UserInfoRequest extends BaseRequest {

	UserInfoRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseUserInfo(responeString);
	}
	
	protected User parseUserInfo(String responeString) throws ApiException, AppException {
		return UserParser.getMyInfo(responeString);
	}
}
