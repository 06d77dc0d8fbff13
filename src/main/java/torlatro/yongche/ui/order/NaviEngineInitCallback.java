/*
 * Connects navigation-engine start-up to the fragment: a progress indicator shows while the engine
 * initialises and is dismissed on either outcome. On success it calls startNavigation again with
 * the saved points; on failure it shows a toast and nothing is launched.
 */
package torlatro.yongche.ui.order;

import com.baidu.navisdk.BNaviEngineManager.NaviEngineInitListener;

import torlatro.yongche.model.Location;

class NaviEngineInitCallback implements NaviEngineInitListener {

    final DriverOrderDetailFragment outer;
    final Location startPoint;
    final Location endPoint;

    NaviEngineInitCallback(DriverOrderDetailFragment outer, Location startPoint,
            Location endPoint) {
        this.outer = outer;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public void engineInitFail() {
        outer.dismissProgress();
        outer.showToast("导航初始化失败，请稍后再试!");
    }

    @Override
    public void engineInitStart() {
        outer.showProgress("正在初始化导航...");
    }

    @Override
    public void engineInitSuccess() {
        // The progress indicator is dismissed before re-entering startNavigation, which may then
        // launch the navigator.
        outer.dismissProgress();
        outer.startNavigation(startPoint, endPoint);
    }

}
