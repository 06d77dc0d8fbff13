/*
 * Reads result.order_amt from the order-price reply and delivers it as an Integer.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.util.DebugLog;

final class OrderPriceRequest extends BaseRequest {
	OrderPriceRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	protected Integer parseResponse(String json)
			throws ApiException, AppException {
		 return parseOrderPrice(json);
	}
	
	protected Integer parseOrderPrice(String json)
			throws ApiException, AppException {
		String path = "Pay/get_order_price";
		int orderAmt;
		// BaseParser receives the path as a label together with the body.
		JSONObject rspOrder = BaseParser.parseResponse(json, path);

		try {

			JSONObject result = rspOrder.getJSONObject("result");
			orderAmt = result.getInt("order_amt");
		} catch (JSONException e) {
			DebugLog.errorWithCause(e.getMessage(), e);
			// -1 marks a missing result object or order_amt, so the listener gets a value instead
			// of an error; 0 stays a real amount.
			orderAmt = -1;
		}

		return orderAmt;
	}

}
