/*
 * Parses the first others_info page by handing the body to UserApi.parseUserDetail. The result is
 * a UserDetailSession holding the user, the summary figures and the comments.
 */
package torlatro.yongche.request;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.session.UserDetailSession;
import com.android.volley.Response;

final class UserDetailRequest extends BaseRequest {

	UserDetailRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String content) throws ApiException,
			AppException {
		return parseUserDetail(content);
	}

	protected UserDetailSession parseUserDetail(String content)
			throws ApiException, AppException {
		return UserApi.parseUserDetail(content);
	}

}
