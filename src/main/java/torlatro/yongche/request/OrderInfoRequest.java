/*
 * Fetches one carpool order's detail via CarpoolOrderParser.getOrderDetail and stores the
 * passenger's unread chat count from ChatDao in the order's pay status field.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;

import torlatro.yongche.MyApplication;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.parser.CarpoolOrderParser;

final class OrderInfoRequest extends BaseRequest {
	OrderInfoRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected RideOrder parseResponse(String json)
			throws JSONException, ApiException, AppException {
		return parseOrderInfo(json);
	}

	protected RideOrder parseOrderInfo(String json)
			throws JSONException, ApiException, AppException {

		RideOrder rWait = CarpoolOrderParser.getOrderDetail(json);

		if (rWait != null) {
			if (rWait.getPassenger() != null) {
				// The database query runs during parsing, on Volley's network worker thread rather
				// than the main thread.
				rWait.setPayStatus(ChatDao.getUnreadCount(
						MyApplication.getInstance(), rWait.getPassenger()
								.getUserId()));
			} else {
				rWait.setPayStatus(0);
			}
		}

		// A null order from the parser is delivered as null.
		return rWait;
	}

}
