/*
 * Adapts Volley's error callback to ApiErrorHandler by forwarding every VolleyError to
 * handleVolleyError. The handler must be non-null.
 */
package torlatro.yongche.request;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class ErrorListener implements Response.ErrorListener {

	final ApiErrorHandler callback;
	
	ErrorListener(ApiErrorHandler callback) {
		this.callback = callback;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		callback.handleVolleyError(error);
	}}
