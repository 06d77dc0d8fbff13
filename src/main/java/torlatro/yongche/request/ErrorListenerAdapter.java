package torlatro.yongche.request;

/**
 * Forwards every error it receives to the handler given at construction.
 */
class ErrorListenerAdapter implements com.android.volley.y {
	final ApiErrorHandler callback;

	ErrorListenerAdapter(ApiErrorHandler callback) {
		this.callback = callback;
	}

	@Override
	public void a(com.android.volley.ae error) {
		callback.handleVolleyError(error);
	}

}
