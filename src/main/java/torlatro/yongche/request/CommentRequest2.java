/*
 * Parses the add-comment reply and delivers the banner_ad_url string from its result object.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class CommentRequest2 extends BaseRequest {
	CommentRequest2(int method, String url, Map params,
			Response.Listener listener, ApiErrorHandler errorListener) {
		super(method, url, params, listener, errorListener);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected String parseResponse(String json)
			throws ApiException, AppException {
		return parseCommentBanner(json);
	}

	protected String parseCommentBanner(String json)
			throws ApiException, AppException {

		String path = "[POST]Comment/add_comment";

		JSONObject rspObject = BaseParser.parseResponse(json, path);

		if (rspObject != null) {
			JSONObject result = rspObject.optJSONObject("result");

			if (result != null) {
				return result.optString("banner_ad_url");
			}

		}
		// An empty string, not null, is delivered when the parsed response or its result object is
		// missing; optString above also yields an empty string when banner_ad_url is absent.
		return "";

	}
}
