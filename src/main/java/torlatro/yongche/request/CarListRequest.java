/*
 * Parses the car-brand list fetched with the stored timestamp, copies each top-level entry of the
 * car object into a map for the listener, and caches the raw reply and its timestamp in AppConfig2
 * for the next request.
 */
package torlatro.yongche.request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.util.DebugLog;
import com.android.volley.Response;

final class CarListRequest extends BaseRequest {

	CarListRequest(int method, String url,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parseCarList(rawData);
	}

	protected Map parseCarList(String rawData)
			throws ApiException, AppException {

		try {
			JSONObject json = BaseParser.parseResponse(rawData,
					"[GET]User/getCarList");
			Map map = null;
			// A null result skips the cache update and returns a null map; a null car returns null
			// early and also leaves the cache untouched.
			if (!json.isNull("result")) {
				JSONObject result = json.optJSONObject("result");
				long timestamp = result.optLong("timestamp");
				if (result.isNull("car"))
					return null;

				JSONObject car = result.getJSONObject("car");
				JSONArray names = car.names();
				// names() gives null for an object with no keys, so an empty car object produces
				// an empty map and still refreshes the cache.
				if (names == null)
					names = new JSONArray();
				DebugLog.info(names.toString());
				map = new HashMap();
				int len = names.length();
				for (int i = 0; i < len; i++) {
					String key = names.getString(i);
					map.put(key, car.get(key));
				}
				AppConfig2.setCarBrands(rawData);
				AppConfig2.setCarBrandTimestamp(timestamp);
			}
			return map;

		} catch (JSONException e) {
			// Missing or mistyped car data surfaces as an AppException carrying the raw body.
			throw new AppException(rawData);
		}
	}

}
