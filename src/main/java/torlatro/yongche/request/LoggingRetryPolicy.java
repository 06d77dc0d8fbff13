/*
 * A DefaultRetryPolicy that logs each error before Volley's usual retry step, which rethrows the
 * error once the retries are used up.
 */
package torlatro.yongche.request;

import torlatro.yongche.util.DebugLog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

class LoggingRetryPolicy extends DefaultRetryPolicy {
	final BaseRequest request;

	public LoggingRetryPolicy(BaseRequest request, int initialTimeoutMs,
			int maxNumRetries, float backoffMultiplier) {
		super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
		this.request = request;
	}

	@Override
	public void retry(VolleyError error) throws VolleyError {
		DebugLog.info("error:" + error);
		super.retry(error);
	}

}
