/*
 * Handles the navigation SDK's request to jump to the offline-data download; the callback does
 * nothing.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.navisdk.ui.widget.RoutePlanObserver;

class JumpToDownloadListener implements RoutePlanObserver.IJumpToDownloadListener {
    final BNavigationActivity activity;

    JumpToDownloadListener(BNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJumpToDownloadOfflineData() {


    }
}
