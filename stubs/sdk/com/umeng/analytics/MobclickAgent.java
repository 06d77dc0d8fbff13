// Stands in for the Umeng analytics and online-config agent (com.umeng.analytics.MobclickAgent).
// Events and page visits are recorded nowhere; online parameters come from the local
// SharedPreferences file "umeng_online_config" (empty unless a setting or a test writes it).
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** Name of the preferences file that holds the online parameters. */
    public static final String CONFIG_PREFS = "umeng_online_config";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        // Stored but read nowhere in this stub, whereas Umeng's agent uses it to turn on its log
        // output.
        debugMode = debug;
    }

    /** There is no config server to ask, so the local parameters stay as they are. */
    public static void updateOnlineConfig(Context context) {
    }

    /** Returns the parameter held under key, or "" when none is set. */
    public static String getConfigParams(Context context, String key) {
        if (context == null || key == null) {
            return "";
        }
        return context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
