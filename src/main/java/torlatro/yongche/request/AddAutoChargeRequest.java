/*
 * Handles the reply to the auto-charge POST: BaseParser.parseResponse reads the body under the tag
 * "[POST]Charge/add_auto", and the result object is handed to the listener as its JSON text.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class AddAutoChargeRequest extends BaseRequest {

	AddAutoChargeRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parseAddAutoCharge(rawData);
	}

	protected String parseAddAutoCharge(String rawData)
			throws ApiException, AppException {
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]Charge/add_auto");
		// A missing or non-object result is treated as an unusable reply and raised as an
		// AppException carrying the raw body.
		JSONObject result = json.optJSONObject("result");
		if (result == null)
			throw new AppException(rawData);
		return result.toString();
	}

}
