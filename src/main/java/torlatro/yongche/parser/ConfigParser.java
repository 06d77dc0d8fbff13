/*
 * Reads the system configuration response into a flat map of settings for the rest of the app. The
 * raw JSON goes through parseResponse, and every value comes from its nested "result" object. Most
 * keys keep their server names. passenger_prompt_text is stored as carpool_tips and
 * competing_product as competeAppPackages.
 */
package torlatro.yongche.parser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;

public class ConfigParser extends BaseParser {

	/**
	 * Returns null instead of throwing when there is no "result" object. Missing numbers fall back
	 * to fixed defaults: route_max becomes Integer.MAX_VALUE, min_distance 3000,
	 * nearby_threshold_time 1800, competing_product_time 604800 and time_rule_default 10.
	 */
	public static Map getSysConfig(String jsonStr) throws JSONException,
			ApiException, AppException {
		JSONObject jo = parseResponse(jsonStr, "[Get]Sys/config");

		JSONObject result = jo.optJSONObject("result");
		if (result == null)
			return null;

		Map map = new HashMap();

		map.put("timestamp", result.optLong("timestamp"));
		map.put("route_max",
				result.optInt("route_max", Integer.MAX_VALUE));
		map.put("min_distance", result.optInt("min_distance", 3000));
		map.put("withdraw", result.optString("withdraw"));
		map.put("serviceRule", optStringArray(result, "serviceRule"));
		map.put("userCancelReason",
				optStringArray(result, "userCancelReason"));
		map.put("driverCancelReason",
				optStringArray(result, "driverCancelReason"));
		map.put("order_message", optStringArray(result, "order_message"));
		map.put("carpool_tips",
				optStringArray(result, "passenger_prompt_text"));
		// nav_label and nav_url are present only when "nav" is an object, so readers must allow
		// for the keys to be absent.
		JSONObject nav = result.optJSONObject("nav");
		if (nav != null) {
			map.put("nav_label", nav.optString("label"));
			map.put("nav_url", nav.optString("url"));
		}

		map.put("limit_trip", result.optInt("limit_trip", 0));
		map.put("nearby_time", result.optInt("nearby_time", 0));
		map.put("nearby_order", result.optInt("nearby_order", 0));
		map.put("withdraw_bank", result.optInt("withdraw_bank", 0));
		map.put("withdraw_record", result.optInt("withdraw_record", 0));
		map.put("withdraw_time", result.optString("withdraw_time", ""));
		map.put("verify_time", result.optString("verify_time"));
		map.put("withdraw_verify", result.optInt("withdraw_verify", 0));
		map.put("nearby_threshold_time", result.optInt("nearby_threshold_time", 1800));
		map.put("driverCancelReasonTitle", result.optString("driverCancelReasonTitle"));
		map.put("userCancelReasonTitle", result.optString("userCancelReasonTitle"));
		map.put("competeAppPackages", optStringArray(result, "competing_product"));
		map.put("competing_product_time", result.optLong("competing_product_time", 604800));
		map.put("upload_avatar_desc", result.optString("upload_avatar_desc", ""));

		// isNull is true for a missing key and for JSON null. A value that is present but not an
		// object makes getJSONObject throw JSONException out of this method.
		if(!result.isNull("custom_service")) {
			JSONObject customService = result.getJSONObject("custom_service");
			map.put("custom_service_number", customService.optString("telphone"));
			map.put("custom_service_desc", customService.optString("desc"));
		}

		if(!result.isNull("city_survey")) {
			JSONObject citySurvey = result.getJSONObject("city_survey");
			map.put("city_survey_is_show", citySurvey.optInt("is_show"));
			map.put("city_survey_url", citySurvey.optString("url"));
		}
		
		map.put("charge_notice", result.optString("charge_notice"));
		map.put("charge_is_show", result.optInt("charge_is_show"));

		map.put("audit_quickly", result.optInt("audit_quickly", 0));
		map.put("go_right_now", result.optInt("go_right_now", 0));
		map.put("time_rule_default", result.optInt("time_rule_default", 10));
		// A missing tongdun_open defaults to 1, so the flag is true unless the server sends
		// another value.
		map.put("tongdun_is_open", result.optInt("tongdun_open", 1) == 1);
		JSONObject gps = result.optJSONObject("gps");
		if(gps != null) {
			// The gps object is stored as its JSON text, not as a parsed structure.
			map.put("gps", gps.toString());
		}

		return map;
	}

}
