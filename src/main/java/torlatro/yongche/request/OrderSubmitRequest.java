/*
 * Handles the order-submit reply by passing it through BaseParser.parseResponse, whose exceptions
 * become error responses, then delivers null; the parsed object is discarded.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class OrderSubmitRequest extends BaseRequest {
	OrderSubmitRequest(int method, String url, Map params,
			Response.Listener listener, ApiErrorHandler errorListener) {
		super(method, url, params, listener, errorListener);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Void parseResponse(String json)
			throws ApiException, AppException {
		return parseEmpty(json);
	}

	protected Void parseEmpty(String json)
			throws ApiException, AppException {
		// Called only for what it may throw; the returned object is ignored.
		BaseParser.parseResponse(json, "[put]Order/order");

		return null;
	}

}
