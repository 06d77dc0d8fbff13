/*
 * Adapts Volley's error callback to the app's ApiErrorHandler by forwarding each VolleyError
 * unchanged to handleVolleyError.
 */
package torlatro.yongche.request;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class ErrorListenerAdapter implements Response.ErrorListener {
	final ApiErrorHandler callback;

	ErrorListenerAdapter(ApiErrorHandler callback) {
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.handleVolleyError(error);
	}

}
