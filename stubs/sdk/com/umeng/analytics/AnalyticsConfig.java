// Stands in for Umeng's com.umeng.analytics.AnalyticsConfig: keeps the channel name it is given.
package com.umeng.analytics;

public class AnalyticsConfig {

    private static String channel;

    public static void setChannel(String name) {
        channel = name;
    }

    public static String getChannel() {
        return channel;
    }
}
