/*
 * Fetches the user's own info and parses it into an OrderDetail through
 * UserParser.getMyInfoDetail. A side effect updates city configuration during parsing.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.OrderDetail;
import torlatro.yongche.parser.UserParser;

final class MyInfoRequest extends BaseRequest {

	MyInfoRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseMyInfo(responeString);
	}
	
	protected OrderDetail parseMyInfo(String responeString) throws ApiException, AppException {
		OrderDetail detail = UserParser.getMyInfoDetail(responeString);
		// The detail's status is stored in CityConfigStore as the car-pictures-required setting. A
		// null detail skips this and is delivered as null.
		if (detail != null) {
			CityConfigStore.setCarPicsRequired(detail.getStatus());
		}
		return detail;
	}
}
