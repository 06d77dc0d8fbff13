// Stands in for the Tongdun (FraudMetrix) device-fingerprint agent, named here by the code's own
// obfuscated name cn.lorreren.android.sdk.a_2: a(Context) starts it, a() stops it, b() gives the
// "black box" device token. No fingerprint is collected, so the token is empty.
package cn.lorreren.android.sdk;

import android.content.Context;

public class a_2 {

    private static Context context;

    /** Starts the agent for the given context. */
    public static void a(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    /** Stops the agent. */
    public static void a() {
        context = null;
    }

    /** The device token: empty, as nothing is collected. */
    public static String b() {
        return "";
    }
}
