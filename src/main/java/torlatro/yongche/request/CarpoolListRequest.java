/*
 * Turns a carpool list reply into an ArrayList through CarpoolOrderParser.getOrderList; any
 * exception it throws is caught by BaseRequest and delivered as an error.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.CarpoolOrderParser;

final class CarpoolListRequest extends BaseRequest {
	CarpoolListRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorListener) {
		// Uses the URL-only constructor, so the query string, such as p=2, becomes the params used
		// for headers.
		super(method, url, listener, errorListener);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected ArrayList parseResponse(String json)
			throws JSONException, ApiException, AppException {
		return parseCarpoolList(json);
	}

	protected ArrayList parseCarpoolList(String json)
			throws JSONException, ApiException, AppException {
		return CarpoolOrderParser.getOrderList(json);
	}

}
