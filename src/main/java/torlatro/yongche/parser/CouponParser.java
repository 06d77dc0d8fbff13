/*
 * Converts each entry of the list array inside a discount reply's result object into a Payment, in
 * array order. A missing result throws AppException with the raw json, while a missing or null
 * list returns an empty list.
 */
package torlatro.yongche.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Payment;

public class CouponParser extends BaseParser {

	public static List parseCoupons(String json) throws JSONException,
			ApiException, AppException {
		List list = new ArrayList();
		JSONObject json1 = parseResponse(json, "[Get]Discount/my_discount")
				.optJSONObject("result");
		if (json1 == null) {
			throw new AppException(json);
		}
		if (!json1.isNull("list")) {
			JSONArray arrayJson = json1.getJSONArray("list");
			int size = arrayJson.length();
			for (int i = 0; i < size; i++) {
				JSONObject cjson = arrayJson.getJSONObject(i);
				Payment coupon = new Payment();
				coupon.setTitle(cjson.optString("title"));
				coupon.setSubtitle(cjson.optString("promotion_code_key"));
				// An absent or non-numeric promotion_code_value is stored as -1.0 rather than NaN.
				coupon.setAmount(cjson.optDouble("promotion_code_value", -1.0D));
				coupon.setCount(cjson.optInt("promotion_code_type"));
				// promotion_code_expire is multiplied by 1000 before storing, so 7 becomes 7000;
				// an absent value gives 0.
				long deadline = cjson.optLong("promotion_code_expire") * 1000L;
				coupon.setTimestamp(deadline);
				coupon.setNote(cjson.optString("desc"));
				coupon.setEnabled(cjson.optInt("is_expired") == 1);
				coupon.setTag(cjson.optString("promotion_code_desc"));
				list.add(coupon);
			}
		}
		return list;
	}
}
