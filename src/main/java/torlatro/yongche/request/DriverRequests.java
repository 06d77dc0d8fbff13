/*
 * Builds the driver-side order and profile requests. Every factory posts a parameter map to an
 * endpoint under AppConfig.apiBase except carListRequest, a GET whose query carries the last
 * stored brand-list timestamp. The four profile factories all go through saveDriverInfoRequest, so
 * they share one endpoint and one reply parser, and differ only in which fields they send.
 */
package torlatro.yongche.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import com.android.volley.Response;
import com.android.volley.Request;

public class DriverRequests {
	public static Request reachEndRequest(
			int orderId, double lng, double lat,
			int isContinue,
			Response.Listener listener,
			ApiErrorHandler eh) {
		// Position is sent as current_lng and current_lat, is_continue is passed through as the
		// caller's int, and ReachEndRequest parses the reply into an Order.
		Map params = new HashMap();
		params.put("order_id", orderId);
		params.put("current_lng", lng);
		params.put("current_lat", lat);
		params.put("is_continue", isContinue);
		return new ReachEndRequest(1, AppConfig.apiBase
				+ "Owner/reach_end", params, listener, eh);

	}

	public static Request receivePassengerRequest(
			int orderId, double lng, double lat,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		// Same order and position keys as reach_end, but without is_continue and with a reply that
		// is discarded.
		Map params = new HashMap();
		params.put("order_id", orderId);
		params.put("current_lat", lat);
		params.put("current_lng", lng);
		return new ReceivePassengerRequest(1,
				AppConfig.apiBase + "Owner/receive_passenger",
				params, listener, errorHandler);
	}

	public static Request remindPayRequest(int orderId,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("order_id", orderId);
		return new RemindPayRequest(1, AppConfig.apiBase
				+ "Owner/remind_pay", params, listener,
				errorHandler);
	}

	public static Request carListRequest(
			Response.Listener listener,
			ApiErrorHandler errorHandler) {

		// Sends the timestamp CarListRequest saved from its last parsed reply; each new parsed
		// reply overwrites it.
		String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase
				+ "User/getCarList", "timestamp",
				AppConfig2.getCarBrandTimestamp());
		return new CarListRequest(0, url, listener,
				errorHandler);
	}

	public static Request savePlateNumberRequest(
			String plateNumber,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("plate_number", plateNumber);
		return saveDriverInfoRequest(params, listener,
				errorHandler);
	}

	public static Request savePicsRequest(String carCertPic,
			String licensePic,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		// Empty or null picture paths are left out, so passing one picture updates only that
		// field, and passing neither sends an empty map.
		if (!TextUtils.isEmpty(carCertPic))
			params.put("car_cert_pic", carCertPic);
		if (!TextUtils.isEmpty(licensePic))
			params.put("license_pic", licensePic);
		return saveDriverInfoRequest(params, listener,
				errorHandler);
	}

	public static Request saveCarInfoRequest(String carBrand,
			String carModel, String carColor,
			int carType, Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("car_brand", carBrand);
		params.put("car_model", carModel);
		params.put("car_type", carType);
		params.put("car_color", carColor);
		return saveDriverInfoRequest(params, listener,
				errorHandler);
	}
	
	public static Request saveCarPicsRequest(List pics,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		// The picture list is sent as a single JSON array string under car_pics, not as repeated
		// form fields.
		params.put("car_pics", new JSONArray(pics).toString());
		return saveDriverInfoRequest(params, listener,
				errorHandler);
	}

	/**
	 * Shared POST to User/save_driver_info; SaveDriverInfoRequest may update CityConfigStore from
	 * the reply and yields 1 when parsing succeeds.
	 */
	private static Request saveDriverInfoRequest(
			Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		return new SaveDriverInfoRequest(1, AppConfig.apiBase
				+ "User/save_driver_info", params, listener,
				errorHandler);
	}

	/**
	 * Returns BaseRequest rather than Request; the star rating is sent as a float, and the reply
	 * yields a banner URL string.
	 */
	public static BaseRequest addCommentRequest(
			int orderId, int userId, float rate,
			String comment,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("order_id", orderId);
		params.put("passenger_user_id", userId);
		params.put("comment_star", rate);
		params.put("comment_content", comment);
		return new AddCommentRequest(1, AppConfig.apiBase
				+ "Comment/add_comment", params, listener,
				errorHandler);
	}

	public static Request reachStartRequest(int orderId,
			double lng, double lat, int isContinue,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		// Same parameters as reachEndRequest, but the reply goes to OrderVoidRequest instead of
		// being parsed into an Order.
		Map params = new HashMap();
		params.put("order_id", orderId);
		params.put("current_lng", lng);
		params.put("current_lat", lat);
		params.put("is_continue", isContinue);
		return new OrderVoidRequest(1, AppConfig.apiBase
				+ "Owner/reach_start", params, listener,
				errorHandler);
	}
}
