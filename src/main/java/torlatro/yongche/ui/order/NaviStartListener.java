/*
 * Opens the navigation activity for the fragment's order when the navigation SDK reports that the
 * navigator is ready.
 */
package torlatro.yongche.ui.order;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.navisdk.BaiduNaviManager.OnStartNavigationListener;

import torlatro.yongche.ui.comm.map.BNavigationActivity_;

class NaviStartListener implements OnStartNavigationListener {

    final DriverOrderDetailFragment outer;

    NaviStartListener(DriverOrderDetailFragment outer) {
        this.outer = outer;
    }

    /**
     * A jump to the downloader is ignored.
     */
    @Override
    public void onJumpToDownloader() {
    }

    @Override
    public void onJumpToNavigator(Bundle bundle) {
        // The session is set on the builder first, then the SDK's bundle is added, so the intent
        // carries both the order and the SDK's extras.
        Intent intent = BNavigationActivity_.createBuilder(outer.getActivity())
                .setSession(outer.order).get();
        intent.putExtras(bundle);
        outer.startActivity(intent);
    }

}
