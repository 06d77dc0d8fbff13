package torlatro.yongche.request;

import torlatro.yongche.util.DebugLog;

class LoggingRetryPolicy extends com.android.volley.f_2 {
	final BaseRequest request;

	public LoggingRetryPolicy(BaseRequest request, int initialTimeoutMs,
			int maxNumRetries, float backoffMultiplier) {
		super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
		this.request = request;
	}

	/**
	 * Logs each error, then defers to the superclass. Any exception the superclass throws
	 * propagates unchanged.
	 */
	@Override
	public void a(com.android.volley.ae error) throws com.android.volley.ae {
		DebugLog.info("error:" + error);
		super.a(error);
	}

}
