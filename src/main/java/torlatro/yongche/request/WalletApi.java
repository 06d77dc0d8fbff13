/*
 * Builds the wallet requests, each aimed at AppConfig.apiBase plus an endpoint. It also holds the
 * withdraw-account parser shared by the add-Alipay, add-bank-card and withdraw-list requests.
 * Parameters go into the URL through buildUrl or buildUrlWithArgs, except for the withdraw
 * application, whose map goes to the request's constructor instead. The wallet query sends no
 * parameters.
 */
package torlatro.yongche.request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.WithdrawAccount;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.session.SessionData;
import com.android.volley.Response;
import com.android.volley.Request;

public class WalletApi extends RequestUtils {

	public static Request walletRequest(Response.Listener listener,
			ApiErrorHandler errorHandler) {
		String apiUrl = AppConfig.apiBase + "User/my_wallet";
		return new WalletRequest(0, apiUrl,
				null, listener, errorHandler);
	}

	public static Request applyWithdrawRequest(String amount,
			int bindId, Response.Listener listener, ApiErrorHandler errorHandler) {

		String apiUrl = AppConfig.apiBase + "User/applyWithdraw";

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("withdraw_amount", amount);
		params.put("user_bind_id", bindId);

		return new WithdrawRequest(2, apiUrl, params,
				listener, errorHandler);
	}

	public static Request addAlipayRequest(String userName, String code,
			Response.Listener listener, ApiErrorHandler errorHandler) {
		String apiUrl = AppConfig.apiBase + "Pay/addAlipay";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("user_name", userName);
		params.put("alipay_acc", code);

		apiUrl = BaseRequest.buildUrl(apiUrl, params);
		return new AddAlipayRequest(1,
				apiUrl, listener, errorHandler);
	}

	/**
	 * getHeader, getCard, getBadge and getFooter must all return non-null, or building the map
	 * throws NullPointerException. The mapping is title to user_name, subtitle to bank_card, and
	 * the header bank name, card area name, badge city name and footer name to bank_name, area,
	 * city and subbranch.
	 */
	public static Request addBankCardRequest(SessionData data, Response.Listener listener,
			ApiErrorHandler errorHandler) {
		String apiUrl = AppConfig.apiBase + "Pay/addBankCard";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("user_name", data.getTitle());
		params.put("bank_card", data.getSubtitle());
		params.put("bank_name", data.getHeader().getBankName());
		params.put("area", data.getCard().getAreaName());
		params.put("city", data.getBadge().getCityName());
		params.put("subbranch", data.getFooter().getName());

		apiUrl = BaseRequest.buildUrl(apiUrl, params);
		return new AddBankCardRequest(1,
				apiUrl, listener, errorHandler);

	}

	/**
	 * The URL takes the paginator's page and size at build time. AccountDetailRequest then fills
	 * that same Paginator, so the listener gets back the object passed here.
	 */
	public static Request accountDetailRequest(Paginator paging,
			Response.Listener listener, ApiErrorHandler errorHandler) {
		String apiUrl = AppConfig.apiBase + "User/account_detail";
		apiUrl = BaseRequest.buildUrlWithArgs(apiUrl, "p",
				paging.getPage(), "p_num", paging.getPageSize());

		return new AccountDetailRequest(0,
				apiUrl, listener, errorHandler, paging);
	}

	public static Request withdrawListRequest(Response.Listener listener,
			ApiErrorHandler errorHandler) {
		String apiUrl = AppConfig.apiBase + "Pay/withdrawList";
		apiUrl = BaseRequest.buildUrlWithArgs(apiUrl);

		return new WithdrawListRequest(0,
				apiUrl, listener, errorHandler);
	}

	/**
	 * Returns null only for a null object. type and id are required: when either is missing or
	 * null, an AppException is thrown that escapes the JSONException catch. bank_name, bank_card,
	 * user_name and alipay_acc are optional. A JSONException, such as a non-numeric id, is
	 * printed, and the partly filled record is still returned.
	 */
	static WithdrawAccount parseWithdrawRecord(JSONObject jo) throws AppException {
		WithdrawAccount record = null;
		if (null != jo) {
			record = new WithdrawAccount();
			try {
				if (!jo.isNull("type")) {
					record.setType(WithdrawAccount.parseType(jo.getString("type")));
				} else {
					throw new AppException("type is null");
				}

				if (!jo.isNull("id")) {
					record.setId(jo.getInt("id"));
				} else {
					throw new AppException("ID is null");
				}

				if (!jo.isNull("bank_name")) {
					record.setBankName(jo.getString("bank_name"));
				}
				if (!jo.isNull("bank_card")) {
					record.setBankCard(jo.getString("bank_card"));
				}
				if (!jo.isNull("user_name")) {
					record.setUserName(jo.getString("user_name"));
				}
				if (!jo.isNull("alipay_acc")) {
					record.setAlipayAcc(jo.getString("alipay_acc"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return record;
	}

}
