/*
 * Fetches the available payment methods and writes them into a caller-supplied PayMethodState,
 * which is also the result given to the listener. The body is validated by BaseParser under the
 * "[POST]Pay/charge_paylist" label. result.pay_list is then mapped to PayOrder objects that carry
 * a name and a type.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.PayMethodState;
import torlatro.yongche.ui.pay.PayOrder;

final class PayListRequest extends BaseRequest {
	
	/**
	 * Shared with the caller, mutated by parsePayList, then returned as the parsed result.
	 */
	final PayMethodState session;

	PayListRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError, PayMethodState session) {
		super(method, url, listener, onError);
		this.session = session;
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parsePayList(responeString);
	}
	
	protected PayMethodState parsePayList(String responeString) throws ApiException, AppException {
		JSONObject jo = BaseParser.parseResponse(responeString, "[POST]Pay/charge_paylist");
		try {
			JSONObject result = jo.optJSONObject("result");
			// If result or pay_list is missing, setPayMethods is not called and the session keeps
			// whatever methods it already had.
			if (result != null && !result.isNull("pay_list")) {
				List<PayOrder> orders = new ArrayList<PayOrder>();
				JSONArray payArray = result.getJSONArray("pay_list");
				int length = payArray.length();
				for (int i = 0; i < length; i++) {
					JSONObject item = payArray.getJSONObject(i);
					PayOrder order = new PayOrder();
					// A missing name becomes an empty string and a missing type becomes 0, through
					// optString and optInt.
					order.setSubject(item.optString("name"));
					order.setType(item.optInt("type"));
					orders.add(order);
				}
				session.setPayMethods(orders);
			}
		} catch (JSONException e) {
			// Any JSON error, such as pay_list not being an array, is rethrown as AppException
			// with the whole response object in the message.
			throw new AppException(" 接口返回的json格式非法！json=" + jo);
		}
		return session;
	}
}
