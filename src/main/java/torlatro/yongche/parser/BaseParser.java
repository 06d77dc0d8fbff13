/*
 * Shared helpers for the API parsers: parseResponse turns a raw reply into a JSONObject and
 * rejects error replies, the array helpers copy JSON arrays into String arrays, isEmpty treats
 * blank and "null" text as empty, and parseQuery splits a URL's query into decoded key/value
 * pairs.
 */
package torlatro.yongche.parser;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import lib.common.text.StringUtil;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;

public class BaseParser {

	public static JSONObject parseResponse(String json, String api)
			throws ApiException, AppException {
		JSONObject response;
		try {
			response = new JSONObject(json);
		} catch (Exception e) {
			System.err.println(api + " 接口返回的json格式非法！json=" + json);
			throw new AppException(api + " 接口返回的json格式非法！json=" + json);
		}
		// A missing code counts as 0; any other value, e.g. code 1001 with msg "x", becomes
		// ApiException(1001, "x"), and msg defaults to an empty string.
		int i = response.optInt("code", 0);
		if (i != 0) {
			throw new ApiException(i, response.optString("msg", ""));
		}
		return response;
	}

	public static String[] toStringArray(JSONArray arr) {
		String[] array = null;
		if (arr == null) {
			array = null;
		} else {
			array = new String[arr.length()];
			for (int i = 0, len = arr.length(); i < len; i++) {
				array[i] = arr.optString(i);
			}
		}
		return array;
	}

	public static String[] optStringArray(JSONObject json,
			String key) {
		JSONArray arr = json.optJSONArray(key);
		String[] array = null;
		if (arr == null) {
			array = null;
		} else {
			array = new String[arr.length()];
			for (int i = 0, len = arr.length(); i < len; i++) {
				array[i] = arr.optString(i);
			}
		}
		return array;
	}

	public static boolean isEmpty(String str) {
		// Trimming applies only to the blank check: "NULL" is empty but " null " is not, because
		// the lowercase comparison still sees the spaces.
		return (str == null) || ("".equals(str.trim()))
				|| ("null".equals(str.toLowerCase(Locale.US)));
	}

	public static String nullIfEmpty(String str) {
		return isEmpty(str) ? null : str;
	}

	/**
	 * Returns null when StringUtil.isEmpty rejects the url, the url has no query, or it is
	 * malformed. Only pieces with exactly one = are kept: "a=1&b&c=2=3" gives {a=1}, and a
	 * repeated key keeps its last value.
	 */
	public static HashMap parseQuery(String url) {
		HashMap map = null;
		if (!StringUtil.isEmpty(url))
			try {
				String query = new URL(url).getQuery();
				if (query == null)
					return null;
				String[] arr = query.split("&");
				HashMap params = new HashMap();
				for (int i = 0; i < arr.length; ++i) {
					String param = arr[i];
					String[] keyAndValue = param.split("=");
					if (keyAndValue.length == 2) {
						params.put(URLDecoder.decode(keyAndValue[0], "UTF-8"),
								URLDecoder.decode(keyAndValue[1], "UTF-8"));
					}
				}
				map = params;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		return map;
	}
}
