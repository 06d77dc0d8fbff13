/*
 * Builds the complaint submission request, which sends the description as the complain_desc
 * parameter to User/putComplain.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.HashMap;

import torlatro.yongche.config.AppConfig;

public class ComplainRequests extends RequestUtils {
	public static BaseRequest buildComplain(String complainDesc, Response.Listener listener,
			ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/putComplain";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("complain_desc", complainDesc);
		// Method 2 is Volley's PUT; the params map goes to BaseRequest as the body rather than
		// into the URL.
		return new ComplainRequest(2, url, params, listener, onError);
	}
}
