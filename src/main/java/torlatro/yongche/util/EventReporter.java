/*
 * Logs the info JSON under the "IMPrint" tag, then counts a "socket_exception" analytics event.
 * The info itself goes only to the log, not to the event.
 */
package torlatro.yongche.util;

import android.content.Context;

import org.json.JSONObject;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports IM socket failures: logged, and counted as an analytics event.
 */
public class EventReporter {

	public static void reportSocketException(Context context, JSONObject info) {
		DebugLog.infoTagged("IMPrint", "socket exception:" + info);
		MobclickAgent.onEvent(context, "socket_exception");
	}
}
