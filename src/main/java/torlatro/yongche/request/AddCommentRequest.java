/*
 * Parses the reply to the comment POST from DriverRequests.addCommentRequest and yields the
 * banner_ad_url string from its result object.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class AddCommentRequest extends BaseRequest {

	AddCommentRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parseBannerUrl(rawData);
	}

	protected String parseBannerUrl(String rawData)
			throws ApiException, AppException {
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]Comment/add_comment");
		// If the parsed object or its result is missing, this falls back to an empty string
		// instead of throwing, so a comment still completes without a banner.
		if (json != null) {
			JSONObject result = json.optJSONObject("result");
			if (result != null) {
				return result.optString("banner_ad_url");
			}
		}
		return "";
	}

}
