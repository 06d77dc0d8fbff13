package torlatro.yongche.request;

import com.android.volley.z;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.Location;
import torlatro.yongche.parser.CommentParser;

final class CommentListRequest extends BaseRequest {

	CommentListRequest(int method, String url, z<Object> listener, ApiErrorHandler onError) {
		super(method, url, listener, onError);
	}

	@Override
	protected Object parseResponse(String responeString) throws JSONException, ApiException, AppException {
		return parseComments(responeString);
	}
	
	protected Location parseComments(String responeString) throws JSONException, ApiException, AppException {
		return CommentParser.parseCommentSummary(responeString);
	}
}
