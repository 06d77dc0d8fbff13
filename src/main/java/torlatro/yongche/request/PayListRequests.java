package torlatro.yongche.request;

import com.android.volley.q;
import com.android.volley.z;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.PayMethodState;

public class PayListRequests extends RequestUtils {
	public static q buildPayList(PayMethodState session, z<Object> listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "Pay/charge_paylist";
		url = BaseRequest.buildUrlWithArgs(url);
		return new PayListRequest(1, url, listener, onError, session);
	}
}
