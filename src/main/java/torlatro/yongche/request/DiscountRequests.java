/*
 * Builds the coupon requests: two GET lists that take page and page size from a Paginator and fill
 * it through their parsers, and a POST that redeems a discount code.
 */
package torlatro.yongche.request;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.Paginator;
import com.android.volley.Response;
import com.android.volley.Request;

public class DiscountRequests extends RequestUtils {
	public static Request chooseDiscountRequest(
			int orderId, Paginator discount,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		// Order id, page and page size travel in the query string because this is a GET (method
		// code 0), which sends no form body.
		String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase
				+ "Discount/choose_discount", "order_id",
				orderId, "p", discount.getPage(), "p_num",
				discount.getPageSize());
		return new ChooseDiscountRequest(0, url,
				listener, errorHandler, discount);
	}

	public static Request addDiscountRequest(
			String discountNo,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		// The code is sent as discount_code; AddDiscountRequest discards the reply.
		params.put("discount_code", discountNo);

		return new AddDiscountRequest(1,
				AppConfig.apiBase + "Discount/add_discount",
				params, listener, errorHandler);
	}

	public static Request myDiscountRequest(Paginator discount,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		// Here the query string is built from a map rather than name-value arguments, with the
		// same p and p_num keys.
		params.put("p", discount.getPage());
		params.put("p_num", discount.getPageSize());
		String url = BaseRequest.buildUrl(AppConfig.apiBase
				+ "Discount/my_discount", params);
		return new MyDiscountRequest(0, url, listener,
				errorHandler, discount);
	}
}
