/*
 * Password reset request. The response is only validated by BaseParser under the
 * "User/SaveResetPassword" label, and success delivers null to the listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class ResetPasswordRequest extends BaseRequest {

	ResetPasswordRequest(int method, String url, Map params,
			Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, params, listener, onError);
	}

	protected Void parseResetPassword(String responeString) throws ApiException, AppException {
		// The parsed object is discarded; the call matters only for the exceptions it can throw.
		BaseParser.parseResponse(responeString, "User/SaveResetPassword");
		return null;
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseResetPassword(responeString);
	}

}
