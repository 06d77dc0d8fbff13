/*
 * Builds the Volley requests for the payment flow; each factory fills a parameter map, appends its
 * endpoint to AppConfig.apiBase and hands the matching parser request the caller's listener and
 * error handler.
 */
package torlatro.yongche.request;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.PayMethodState;
import torlatro.yongche.session.PayOrderInfo;
import com.android.volley.Response;
import com.android.volley.Request;

public class ChargeRequests extends RequestUtils {
	public static Request prepayRequest(
			String chargeId, int payMethod,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		params.put("charge_id", chargeId);
		params.put("order_pay", payMethod);
		// Method code 1 is Volley's POST, used by every factory in this class.
		return new PrepayRequest(1,
				AppConfig.apiBase + "Charge/prepay_id",
				params, listener, errorHandler);
	}

	public static Request bfbPrepayRequest(
			String brenchId,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		Map params = new HashMap();
		// The id passed in as brenchId is sent under the charge_id key, as in prepayRequest.
		params.put("charge_id", brenchId);
		return new BfbPrepayRequest(1,
				AppConfig.apiBase + "Charge/bfb_prePay",
				params, listener, errorHandler);
	}
	
	public static Request addAutoRequest(
			PayOrderInfo info,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		// PayOrderInfo supplies the whole parameter map, so this factory adds nothing of its own.
		Map params = info.buildPayParams();
		return new AddAutoChargeRequest(1,
				AppConfig.apiBase + "Charge/add_auto",
				params, listener, errorHandler);
	}

	public static Request addChargeRequest(
			PayMethodState state,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {

		Map params = new HashMap();
		// The amount is sent as text; coordinates are added only when the state has a location, so
		// a charge without one sends charge_amt alone.
		params.put("charge_amt", String.valueOf(state.getBalance()));
		if (state.getLocation() != null) {
			params.put("current_lat",
					state.getLocation().getLat());
			params.put("current_lng",
					state.getLocation().getLng());
		}
		return new AddChargeRequest(1,
				AppConfig.apiBase + "Charge/add",
				params, listener, errorHandler);
	}
	
	public static Request payingRequest(
			PayOrderInfo info,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		String url = AppConfig.apiBase + "Order/paying";
    	// The paying call reuses the order's location parameters, and PayingRequest discards its
    	// reply.
    	Map params = info.buildLocationParams();
    	return new PayingRequest(1,url,
				params,listener,errorHandler);
	}
}
