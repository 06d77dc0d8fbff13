/*
 * List request that parses each element of the result array, handled by ListRequest, into a
 * BankCardInfo.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.f.bank.BankCardInfo;

final class ItemListRequest extends ListRequest {

	ItemListRequest(String action, int method, String url,
			Response.Listener<Object> listener, ApiErrorHandler onError) {
		super(action, method, url, listener, onError);
	}

	@Override
	Object parseItem(JSONObject jo) throws JSONException {
		return parseObject(jo);
	}

	BankCardInfo parseObject(JSONObject jo) throws JSONException {
		return new BankCardInfo(jo);
	}

	@Override
	boolean needsHandling(Object object) {
		return shouldSave((BankCardInfo) object);
	}

	/**
	 * Always false, so ListRequest never calls handleItem and onItem never runs; every parsed card
	 * is still added to the returned list.
	 */
	boolean shouldSave(BankCardInfo item) {
		return false;
	}

	@Override
	protected void handleItem(Object item) {
		onItem((BankCardInfo) item);
	}

	protected void onItem(BankCardInfo item) {
	}
	
}
