/*
 * Checks an SMS code whose arguments are put in the URL by buildVerifyMessage. The response is
 * only validated by BaseParser under the "ShortMessage/getMessage" label, so only its exceptions
 * matter, and success delivers null.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class VerifyMessageRequest extends BaseRequest {

	VerifyMessageRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseVerifyMessage(responeString);
	}
	
	protected Void parseVerifyMessage(String responeString) throws ApiException, AppException {
		BaseParser.parseResponse(responeString, "ShortMessage/getMessage");

		return null;
	}
}
