/*
 * Builds the GET request for an order's payment list; the URL carries order_id, and the same
 * PayOrderInfo is filled by PaymentModeRequest when the reply arrives.
 */
package torlatro.yongche.request;

import com.android.volley.Request;
import com.android.volley.Response;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.PayOrderInfo;

public class PayListRequestFactory {

	public static Request getPayList(final PayOrderInfo draft, Response.Listener listener, ApiErrorHandler errorHandler) {
		String path = "Pay/payList";
		String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path, "order_id", draft.getOrderId());
		PaymentModeRequest paymentModeRequest = new PaymentModeRequest(0, url, listener, errorHandler, draft);
		return paymentModeRequest;

	}

}
