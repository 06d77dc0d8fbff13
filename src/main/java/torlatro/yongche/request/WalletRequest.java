/*
 * Parses the wallet reply into a PlaceInfo, storing each wallet figure in one of its fields. It
 * also brings the locally stored avatar verification status into line with the server's value.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.PlaceInfo;
import torlatro.yongche.database.UserTable;
import com.android.volley.Response;

final class WalletRequest extends BaseRequest {

	WalletRequest(int method, String url, Map params,
			Response.Listener listener, ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String content) throws ApiException,
			AppException {
		return parseWallet(content);
	}

	protected PlaceInfo parseWallet(String content) throws ApiException,
			AppException {
		JSONObject jsonObject = BaseParser.parseResponse(content,
				"[GET]User/my_wallet");

		JSONObject result = jsonObject.optJSONObject("result");
		// result is required; its absence throws AppException with the raw content.
		if (null == result) {
			throw new AppException(content);
		}

		PlaceInfo wallet = new PlaceInfo();
		if (!result.isNull("info")) {
			JSONObject info = null;
			try {
				// balance, consume and withdraw_available use getDouble, so a missing or
				// non-numeric one throws and becomes AppException, while the opt fields default to
				// NaN, 0 or an empty string. Mapping: balance to longitude, consume to bearing,
				// withdraw to speed, withdraw_available to latitude and income to altitude.
				info = result.getJSONObject("info");
				wallet.setLongitude(info.getDouble("balance"));
				wallet.setBearing(info.getDouble("consume"));
				wallet.setSpeed(info.optDouble("withdraw"));
				wallet.setLatitude(info.getDouble("withdraw_available"));
				wallet.setAltitude(info.optDouble("income"));
				wallet.setType(info.optInt("user_driver_verify"));
				wallet.setStatus(info.optInt("withdraw_record"));
				wallet.setName(info.optString("withdraw_record_url"));

				// 以服务器的为准
				int verified = info.optInt("user_avatar_verify");
				// Compared with the getAge value of the stored driver info. Only a difference sets
				// the wallet code and writes the new status to UserTable, so an unchanged status
				// leaves code at its default.
				if (UserPreferences.getDriverInfo().getAge() != verified) {
					wallet.setCode(verified);
					UserTable.updateAvatarVerifyStatus(verified);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				throw new AppException(content);
			}
		}

		// Read even when info is null, so the description is set either way.
		wallet.setAddress(result.optString("charge_desc"));
		return wallet;
	}

}
