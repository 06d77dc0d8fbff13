// Stand-in for the Baidu map SDK initializer (com.baidu.mapapi.SDKInitializer). The stand-in map
// needs no native engine or key check, so initialising only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
