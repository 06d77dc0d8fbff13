/*
 * Parses the reply to Owner/reach_end into a minimal Order holding only its id and the status that
 * Order.applyStatusCode derives from order_status.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Order;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class ReachEndRequest extends BaseRequest {

	ReachEndRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parseReachEnd(rawData);
	}

	protected Order parseReachEnd(String rawData)
			throws ApiException, AppException {
		Order order = null;
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]Owner/reach_end");
		// A null result or order_info leaves order null, so the listener receives null instead of
		// an exception.
		if (!json.isNull("result")) {
			JSONObject result = json.optJSONObject("result");
			if (!result.isNull("order_info")) {
				JSONObject orderInfo = result
						.optJSONObject("order_info");
				// A missing order_status or order_id reads as 0 through optInt.
				int code = orderInfo
						.optInt("order_status");
				order = new Order();
				Order.applyStatusCode(order, code);
				order.setOrderId(orderInfo
						.optInt("order_id"));
			}

		}
		return order;
	}

}
