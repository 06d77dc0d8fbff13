/*
 * e logs straight through android.util.Log under the given tag; info and error pass the message to
 * DebugLog unchanged.
 */
package torlatro.yongche.util;

import android.util.Log;

/**
 * Tagged error log, and the untagged calls of DebugLog.
 */
public class LogUtil {

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}

	public static void info(String message) {
		DebugLog.info(message);
	}

	public static void error(String message) {
		DebugLog.error(message);
	}
}
