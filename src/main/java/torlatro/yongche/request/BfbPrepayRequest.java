/*
 * Parses the reply to the Charge/bfb_prePay POST into a map holding up to two strings, orderInfo
 * and sign, which the listener receives.
 */
package torlatro.yongche.request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class BfbPrepayRequest extends BaseRequest {

	BfbPrepayRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parseBfbPrepay(rawData);
	}

	protected Map parseBfbPrepay(String rawData)
			throws ApiException, AppException {
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]Charge/bfb_prePay");

		// Each key is added only when its field is present and not JSON null, so callers must
		// expect either key to be absent; a reply with neither field yields an empty map.
		Map response = new HashMap();
		if (!json.isNull("order_info"))
			response.put("orderInfo",
					json.optString("order_info"));

		if (!json.isNull("sign"))
			response.put("sign", json.optString("sign"));

		return response;
	}

}
