/*
 * Requests a page of the user's comments and hands the response body to
 * CommentParser.parseCommentSummary. The PlaceInfo it returns becomes the object delivered to the
 * listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.PlaceInfo;
import torlatro.yongche.parser.CommentParser;

final class CommentListRequest extends BaseRequest {

	CommentListRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws JSONException, ApiException, AppException {
		// Only forwards, so the typed result of parseComments can be returned as Object. JSON, API
		// and app exceptions from CommentParser propagate to BaseRequest unchanged.
		return parseComments(responeString);
	}
	
	protected PlaceInfo parseComments(String responeString) throws JSONException, ApiException, AppException {
		return CommentParser.parseCommentSummary(responeString);
	}
}
