/*
 * Turns the reply to the Charge/add POST built by ChargeRequests.addChargeRequest into the JSON
 * text of its result object, after BaseParser.parseResponse has read the body.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class AddChargeRequest extends BaseRequest {

	AddChargeRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData) throws ApiException,
			AppException {
		return parseAddCharge(rawData);
	}

	protected String parseAddCharge(String rawData) throws ApiException,
			AppException {
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]Charge/add_auto");
		// Without a result object the reply cannot be used, so the raw body goes into an
		// AppException instead of returning null.
		JSONObject result = json.optJSONObject("result");
		if (result == null)
			throw new AppException(rawData);
		return result.toString();
	}

}
