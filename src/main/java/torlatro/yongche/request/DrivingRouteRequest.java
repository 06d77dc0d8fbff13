/*
 * Fills the caller's OrderDraft from the driving-route reply with estimates per car class,
 * promotion values and a selected car built from an error object, then returns that same draft.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.CarTypeChoice;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.util.DebugLog;

final class DrivingRouteRequest extends BaseRequest {
	final OrderDraft session;

	DrivingRouteRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorListener, OrderDraft dest) {
		super(method, url, listener, errorListener);
		session = dest;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected OrderDraft parseResponse(String json) throws ApiException,
			AppException {
		return parseDrivingRoute(json);
	}

	protected OrderDraft parseDrivingRoute(String responseJson)
			throws ApiException, AppException {
		JSONObject rspResult = BaseParser.parseResponse(responseJson,
				"Bmap/driving");
		JSONObject result = rspResult.optJSONObject("result");

		if (result == null) {
			// The raw body becomes the exception message, and BaseRequest turns the exception into
			// an error response.
			throw new AppException(responseJson);
		} else {

			// Order is taxi, economical, comfortable, luxurious, distance, with -1 for a missing
			// key; {"taxi":30,"economical":25} gives {30, 25, -1, -1, -1}.
			int[] estiIds = { result.optInt("taxi", -1),
					result.optInt("economical", -1),
					result.optInt("comfortable", -1),
					result.optInt("luxurious", -1),
					result.optInt("distance", -1) };

			// Three values in economical, comfortable, luxurious order; missing ones read as 0.
			int[] couponIds = { result.optInt("promotion_economical", 0),
					result.optInt("promotion_comfortable", 0),
					result.optInt("promotion_luxurious", 0) };

			JSONObject rspError = result.optJSONObject("error");

			if (rspError != null) {
				try {
					CarTypeChoice defCarType = new CarTypeChoice();
					// A missing errno or msg throws, gets logged, and leaves the draft's selected
					// car as it was; order_id is optional and defaults to 0.
					defCarType.carTypeId = rspError.getInt("errno");
					defCarType.carTypeName = rspError.getString("msg");
					defCarType.price = rspError.optInt("order_id");

					session.setSelectedCar(defCarType);

				} catch (JSONException e) {
					DebugLog.errorWithCause(e.getMessage(), e);
				}

			} else {
				// With no error object any earlier selection is cleared.
				session.setSelectedCar(null);
			}

			session.setEstimates(estiIds);
			session.setCarTypeIds(couponIds);

			return session;

		}

	}
}
