/*
 * Ignores the body of the withdraw application reply: parseResponse always returns null, so the
 * listener receives null on success.
 */
package torlatro.yongche.request;

import java.util.Map;
import com.android.volley.Response;

final class WithdrawRequest extends BaseRequest {

	WithdrawRequest(int method, String url, Map params,
			Response.Listener listener, ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String content) {
		return parseEmpty(content);
	}

	protected Void parseEmpty(String content) {
		return null;
	}

}
