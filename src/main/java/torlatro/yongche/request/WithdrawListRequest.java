/*
 * Parses the withdraw-account list reply into WithdrawAccount records, each built by
 * WalletApi.parseWithdrawRecord.
 */
package torlatro.yongche.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.WithdrawAccount;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class WithdrawListRequest extends BaseRequest {

	WithdrawListRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String content) throws ApiException,
			AppException {
		return parseWithdrawList(content);
	}

	protected List<WithdrawAccount> parseWithdrawList(String content)
			throws ApiException, AppException {
		JSONObject jsonObject = BaseParser.parseResponse(content,
				"[GET]Pay/withdrawList");

		if (null == jsonObject) {
			throw new AppException(content);
		}

		// A missing or null result, or one that is not an array, returns null rather than an empty
		// list; an empty array returns an empty list.
		if (!jsonObject.isNull("result")) {
			try {
				JSONArray array = jsonObject.getJSONArray("result");
				int len = array.length();

				List<WithdrawAccount> records = new ArrayList<WithdrawAccount>();
				for (int i = 0; i < len; i++) {
					// An entry missing type or id throws AppException out of the whole parse, so
					// one bad entry fails the list.
					WithdrawAccount r = WalletApi.parseWithdrawRecord((JSONObject) array
							.get(i));
					if (null != r) {
						records.add(r);
					}
				}

				return records;

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

}
