/*
 * Writes the carpool submission reply into the OrderDraft given at construction and returns that
 * same draft to the listener, so the caller's draft object is updated in place.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.CarpoolOrderParser;
import torlatro.yongche.session.OrderDraft;

final class CarpoolSubmitRequest extends BaseRequest {
	/**
	 * Shared with the caller; parsing mutates it on Volley's network worker thread.
	 */
	final OrderDraft session;

	CarpoolSubmitRequest(int method, String url, Map params, Response.Listener listener,
			ApiErrorHandler errorListener, OrderDraft dest) {
		super(method, url, params, listener, errorListener);
		session = dest;
	}

	@Override
	protected Object parseResponse(String json)
			throws ApiException, AppException {
		return parseCarpoolSummary(json);
	}

	@SuppressWarnings("unchecked")
	protected OrderDraft parseCarpoolSummary(String json)
			throws ApiException, AppException {


		Map rsps = CarpoolOrderParser.getCarpoolSummary(json);// 根据返回的结果生成订单

		// Missing keys or other boxed types throw during these casts; BaseRequest then delivers an
		// error, though setters that ran before the failing key keep their values.
		session.getOrder().setOrderId(
				((Integer) rsps.get("order_id")).intValue());
		session.getOrder().setStatus(1);
		session.setState(((Integer) rsps.get("owner_num")).intValue());
		session.setCreateTime(((Long) rsps.get("start_timestamp"))
				.longValue());
		session.setExpireTime(((Long) rsps.get("end_timestamp"))
				.longValue());

		// Clears the promo code when cancel_desc is absent so an earlier value is not kept.
		if (rsps.containsKey("cancel_desc")) {
			session.setPromoCode((String) rsps.get("cancel_desc"));
		} else {
			session.setPromoCode((String) null);
		}
		return session;
	}

}
