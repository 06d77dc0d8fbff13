/*
 * Parses one page of coupons for an order and appends it to the Paginator supplied at
 * construction, handing that same Paginator to the listener.
 */
package torlatro.yongche.request;

import java.util.List;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.CouponParser;
import torlatro.yongche.session.Paginator;
import com.android.volley.Response;

final class ChooseDiscountRequest extends BaseRequest {
	/**
	 * The caller's Paginator, held by reference and changed in place by each parse.
	 */
	final Paginator discount;

	ChooseDiscountRequest(int method, String url,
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
		return parseChosenDiscount(rawData);
	}

	protected Paginator parseChosenDiscount(String rawData)
			throws JSONException, ApiException,
			AppException {
		// CouponParser reads the coupon list from the raw body; its JSON and API exceptions
		// propagate before the Paginator is touched.
		List discountlist = CouponParser.parseCoupons(rawData);
		discount.appendItems(discountlist);
		return discount;
	}

}
