/*
 * Fetches the user's real-name verification data. When the verification status has changed, it
 * copies the data into the given User and into UserTable. The listener always receives null.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONObject;

import torlatro.yongche.database.UserTable;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.BaseParser;

final class RealNameRequest extends BaseRequest {

	/**
	 * The caller's User object, mutated in place by parseRealName.
	 */
	final User realName;
	
	RealNameRequest(int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError, User realName) {
		super(method, url, listener, onError);
		this.realName = realName;
	}

	@Override
	protected Object parseResponse(String responeString) throws ApiException, AppException {
		return parseRealName(responeString);
	}
	
	protected Void parseRealName(String responeString) throws ApiException, AppException {
		JSONObject jo = BaseParser.parseResponse(responeString, "[POST]User/RealName");
		// Fields are read from the top level of the response, not from a result object; missing
		// ones become empty strings or 0.
		String idcard = jo.optString("user_id_card");
		String name = jo.optString("user_name");
		int status = jo.optInt("user_real_name_verify");
		// Only a status change triggers the update; if the status matches, a different name or id
		// card number is not applied, either in memory or in UserTable.
		if (realName.getRealNameVerify() != status) {
			realName.setRealName(name);
			realName.setIdCard(idcard);
			realName.setRealNameVerify(status);
			UserTable.updateRealName(idcard, name, status);
		}
		return null;
	}

}
