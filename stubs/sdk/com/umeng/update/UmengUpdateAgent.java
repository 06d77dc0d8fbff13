// Stands in for Umeng's self-update agent (com.umeng.update.UmengUpdateAgent). There is no update
// server, so a check never finds an update and nothing is shown or downloaded.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    private static boolean updateOnlyWifi = true;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    /** Checks for a newer version: none is ever found. */
    public static void update(Context context) {
    }
}
