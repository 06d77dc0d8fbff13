/*
 * Wraps the Order/paying POST; parseEmpty ignores the body and gives the listener null, so the
 * callback itself is the only sign of completion.
 */
package torlatro.yongche.request;

import java.util.Map;
import com.android.volley.Response;

final class PayingRequest extends BaseRequest {

	PayingRequest(int method, String url, Map params,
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
