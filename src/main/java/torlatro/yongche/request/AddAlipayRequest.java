/*
 * Parses the reply to adding an Alipay account into a WithdrawAccount.
 */
package torlatro.yongche.request;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.WithdrawAccount;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class AddAlipayRequest extends BaseRequest {

	AddAlipayRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String content) throws ApiException,
			AppException {
		return parseAddAlipay(content);
	}

	protected WithdrawAccount parseAddAlipay(String content) throws ApiException,
			AppException {
		// A null parse result becomes an AppException carrying the raw content. Otherwise
		// WalletApi.parseWithdrawRecord builds the account, and it throws AppException itself when
		// type or id is missing.
		JSONObject jsonObject = BaseParser.parseResponse(content,
				"[Post]Pay/addAlipay");

		if (null == jsonObject) {
			throw new AppException(content);
		}
		return WalletApi.parseWithdrawRecord(jsonObject);
	}

}
