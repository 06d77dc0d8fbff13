/*
 * Parses replies from the shared User/save_driver_info POST used by every DriverRequests profile
 * factory, storing the car_pics_required flag in CityConfigStore when the reply has it and
 * returning 1 after any parse that does not throw.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class SaveDriverInfoRequest extends BaseRequest {

	SaveDriverInfoRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parseSaveDriverInfo(rawData);
	}

	protected Integer parseSaveDriverInfo(String rawData)
			throws ApiException, AppException {
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]User/save_driver_info");
		JSONObject result = json.optJSONObject("result");
		if (result != null) {
			// The flag is written only when the key exists, so replies without it leave
			// CityConfigStore untouched; optInt gives 0 if the value is not numeric.
			if (result.has("car_pics_required"))
				CityConfigStore
						.setCarPicsRequired(result.optInt("car_pics_required"));
		}
		return 1;
	}

}
