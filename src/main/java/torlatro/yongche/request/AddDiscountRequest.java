/*
 * Wraps the add-discount POST; parseEmpty never reads the body and returns null, so the listener
 * is given null for any reply this parser sees.
 */
package torlatro.yongche.request;

import java.util.Map;
import com.android.volley.Response;

final class AddDiscountRequest extends BaseRequest {

	AddDiscountRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData) {
		return parseEmpty(rawData);
	}

	protected Void parseEmpty(String rawData) {

		return null;
	}

}
