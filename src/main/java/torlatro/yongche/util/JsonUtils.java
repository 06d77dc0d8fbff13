/*
 * Thin wrappers over the org.json opt methods with a caller-given default. optFloat reads a double
 * and narrows it, so 0.1 comes back as the nearest float.
 */
package torlatro.yongche.util;

import org.json.JSONObject;

/**
 * Reads a number from a JSON object, with a default when the key is missing, null or not a
 * number.
 */
public class JsonUtils {

	public static int optInt(JSONObject json, String key, int defaultValue) {
		return json.optInt(key, defaultValue);
	}

	public static long optLong(JSONObject json, String key, long defaultValue) {
		return json.optLong(key, defaultValue);
	}

	public static double optDouble(JSONObject json, String key, double defaultValue) {
		return json.optDouble(key, defaultValue);
	}

	public static float optFloat(JSONObject json, String key, float defaultValue) {
		return (float) json.optDouble(key, defaultValue);
	}
}
