// Stand-in for the Baidu navigation SDK route plan observer (com.baidu.navisdk.ui.widget.RoutePlanObserver):
// keeps the activity and the listener asked to open the offline data download. The stand-in
// planner needs no offline data, so it never asks.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;

public class RoutePlanObserver {

    public interface IJumpToDownloadListener {
        void onJumpToDownloadOfflineData();
    }

    private final Activity activity;
    private final IJumpToDownloadListener jumpToDownloadListener;

    public RoutePlanObserver(Activity activity, IJumpToDownloadListener jumpToDownloadListener) {
        this.activity = activity;
        this.jumpToDownloadListener = jumpToDownloadListener;
    }
}
