/*
 * Parses an account-detail reply into bills with BillParser and appends them to the Paginator
 * given at construction. It returns that same Paginator, so successive pages build up in one
 * object that the caller also holds.
 */
package torlatro.yongche.request;

import java.util.List;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BillParser;
import torlatro.yongche.session.Paginator;
import com.android.volley.Response;

final class AccountDetailRequest extends BaseRequest {

	/**
	 * Shared with the caller: WalletApi reads its page and page size for the URL, and each parsed
	 * reply adds to it.
	 */
	final Paginator paging;

	AccountDetailRequest(int method, String url, Response.Listener listener,
			ApiErrorHandler errorHandler, Paginator paging) {
		super(method, url, listener, errorHandler);
		this.paging = paging;
	}

	@Override
	protected Object parseResponse(String content) throws JSONException,
			ApiException, AppException {
		return parseAccountDetail(content);
	}

	protected Paginator parseAccountDetail(String content)
			throws JSONException, ApiException, AppException {
		List bills = BillParser.parseBills(content);
		paging.appendItems(bills);
		return paging;
	}

}
