/*
 * Parses a later others_info page into its comment list only, using UserApi.parseComments, so
 * paged loading skips the summary that UserDetailRequest parses.
 */
package torlatro.yongche.request;

import java.util.List;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.PriceItem;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class UserCommentsRequest extends BaseRequest {

	UserCommentsRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String content) throws ApiException,
			AppException {
		return parseComments(content);
	}

	protected List<PriceItem> parseComments(String content) throws ApiException,
			AppException {
		JSONObject jsonObject = BaseParser.parseResponse(content,
				"[POST]User/others_info");

		// result is required, and without it an AppException carries the raw content. Missing
		// comments give an empty list, not null.
		JSONObject result = jsonObject.optJSONObject("result");
		if (null == result) {
			throw new AppException(content);
		}

		return UserApi.parseComments(result);
	}

}
