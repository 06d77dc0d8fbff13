/*
 * Two readers of the result object in a home-screen reply, both checked first by parseResponse and
 * both throwing AppException with the raw json when result is missing. parseHomeCounts returns
 * {await_order_num, home_work_isset}, each 0 when absent; parseHomeInfo returns a map of boxed
 * values keyed by the JSON field names.
 */
package torlatro.yongche.parser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;

public class HomeParser extends BaseParser
{

	public static int[] parseHomeCounts(String json)
		throws ApiException, AppException
	{
		JSONObject j = parseResponse(json, "Home/index").optJSONObject("result");
		if(j != null)
			return (new int[] {
				j.optInt("await_order_num", 0), j.optInt("home_work_isset", 0)
			});
		else
			throw new AppException(json);
	}

	public static Map parseHomeInfo(String json)
		throws ApiException, AppException
	{
		JSONObject j = parseResponse(json, "Home/index").optJSONObject("result");
		if(j != null)
		{
			Map data = new HashMap();
			data.put("discount", Integer.valueOf(j.optInt("discount", 0)));
			data.put("balance", Double.valueOf(j.optDouble("balance", 0.0D)));
			// Absent fields get fixed defaults: push setting 2, order notice 1, both credit values
			// -1, the rest 0.
			data.put("user_push_setting", Integer.valueOf(j.optInt("user_push_setting", 2)));
			data.put("user_order_notice", Integer.valueOf(j.optInt("user_order_notice", 1)));
			data.put("user_real_name_verify", Integer.valueOf(j.optInt("user_real_name_verify", 0)));
			int passengerCredit = j.optInt("passenger_user_credit", -1);
			data.put("passenger_user_credit", Integer.valueOf(passengerCredit));
			int driverCredit = j.optInt("driver_user_credit", -1);
			data.put("driver_user_credit", Integer.valueOf(driverCredit));
			JSONArray ja = j.optJSONArray("user_medal");
			// The medal array is kept as its JSON text, or an empty string when absent.
			data.put("user_medal", ja != null ? ja.toString() : "");
			return data;
		} else
		{
			throw new AppException(json);
		}
	}
}
