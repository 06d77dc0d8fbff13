/*
 * Parses a page of the user's own coupons and adds it to the caller's Paginator, which is then
 * returned to the listener; page and page size were set in the URL by
 * DiscountRequests.myDiscountRequest.
 */
package torlatro.yongche.request;

import java.util.List;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.CouponParser;
import torlatro.yongche.session.Paginator;
import com.android.volley.Response;

final class MyDiscountRequest extends BaseRequest {
	final Paginator discount;

	MyDiscountRequest(int method, String url,
			Response.Listener listener,
			ApiErrorHandler errorHandler,
			Paginator discount) {
		super(method, url, listener, errorHandler);
		this.discount = discount;
	}

	@Override
	protected Object parseResponse(String rawData)
			throws JSONException, ApiException,
			AppException {
		return parseDiscountList(rawData);
	}

	protected Paginator parseDiscountList(String rawData)
			throws JSONException, ApiException,
			AppException {
		// Parse failures from CouponParser propagate unchanged; the Paginator is changed only
		// after a page parses.
		List items = CouponParser.parseCoupons(rawData);
		discount.appendItems(items);
		return discount;
	}

}
