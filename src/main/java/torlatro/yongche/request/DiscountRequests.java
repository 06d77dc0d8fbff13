package torlatro.yongche.request;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.Paginator;

public class DiscountRequests extends RequestUtils {
	public static com.android.volley.q chooseDiscountRequest(
			int orderId, Paginator discount,
			com.android.volley.z listener,
			ApiErrorHandler errorHandler) {
		// Arguments after the base URL alternate between name and value, and the paging values go
		// in the query string.
		String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase
				+ "Discount/choose_discount", "order_id",
				orderId, "p", discount.getPage(), "p_num",
				discount.getPageSize());
		// Method 0 is GET. The paginator is passed along so the response can add to it.
		return new ChooseDiscountRequest(0, url,
				listener, errorHandler, discount);
	}

	public static com.android.volley.q addDiscountRequest(
			String discountNo,
			com.android.volley.z listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("discount_code", discountNo);

		return new AddDiscountRequest(1,
				AppConfig.apiBase + "Discount/add_discount",
				params, listener, errorHandler);
	}

	public static com.android.volley.q myDiscountRequest(Paginator discount,
			com.android.volley.z listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("p", discount.getPage());
		params.put("p_num", discount.getPageSize());
		// Uses the same paging names as above, built from a map instead.
		String url = BaseRequest.buildUrl(AppConfig.apiBase
				+ "Discount/my_discount", params);
		return new MyDiscountRequest(0, url, listener,
				errorHandler, discount);
	}
}
