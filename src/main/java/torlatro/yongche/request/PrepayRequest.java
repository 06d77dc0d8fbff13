/*
 * Turns the Charge/prepay_id reply into a payment SDK PayReq: the prepay object's fields are
 * copied one by one when its errcode is 0, and null is returned otherwise.
 */
package torlatro.yongche.request;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import com.android.volley.Response;

final class PrepayRequest extends BaseRequest {

	PrepayRequest(int method, String url, Map params,
			Response.Listener listener,
			ApiErrorHandler errorHandler) {
		super(method, url, params, listener, errorHandler);
	}

	@Override
	protected Object parseResponse(String rawData)
			throws ApiException, AppException {
		return parsePrepay(rawData);
	}

	protected PayReq parsePrepay(String rawData)
			throws ApiException, AppException {
		JSONObject json = BaseParser.parseResponse(rawData,
				"[POST]Charge/prepay_id");
		try {
			// Null is returned when the prepay field is absent or JSON null, as for a nonzero
			// errcode, so the listener must handle a null PayReq.
			if (json.isNull("prepay")) {
				return null;
			}
			JSONObject result = json.getJSONObject("prepay");
			// getInt throws if errcode is missing or not numeric, which ends in the AppException
			// below.
			int errCode = result.getInt("errcode");
			if (errCode == 0) {
				PayReq req = new PayReq();
				// appId is set only when present; the other fields use optString and become empty
				// strings when missing.
				if (!result.isNull("appid")) {
					req.appId = result.getString("appid");
				}
				req.partnerId = result.optString("partner");
				req.prepayId = result.optString("prepayid");
				req.nonceStr = result.optString("noncestr");
				req.timeStamp = result.optString("timestamp");
				req.packageValue = result.optString("packagevalue");
				req.sign = result.optString("sign");
				return req;
			} else {
				return null;
			}
		} catch (JSONException e) {
			throw new AppException(rawData);
		}
	}

}
