/*
 * Treats the order-cancel reply as carrying no data: parseResponse ignores the body and returns
 * null, so success rests only on BaseRequest's code check.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

final class CancelOrderRequest2 extends BaseRequest {
	CancelOrderRequest2(int method, String url, Map params,
			Response.Listener listener, ApiErrorHandler errorListener) {
		super(method, url, params, listener, errorListener);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Void parseResponse(String json){
		return parseEmpty(json);
	}
	
	protected Void parseEmpty(String json){
		return null;
	}
}
