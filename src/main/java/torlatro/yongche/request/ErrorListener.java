package torlatro.yongche.request;

import com.android.volley.ae;
import com.android.volley.y;

class ErrorListener implements y {

	final ApiErrorHandler callback;
	
	ErrorListener(ApiErrorHandler callback) {
		this.callback = callback;
	}
	
	@Override
	public void a(ae error) {
		callback.handleVolleyError(error);
	}}
