/*
 * Logs the navigation SDK's auth result code and message; it changes no state on the owner.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.lbsapi.auth.LBSAuthManagerListener;

import torlatro.yongche.util.DebugLog;

class NaviAuthListener implements LBSAuthManagerListener {
    final NaviEngineManager owner;

    NaviAuthListener(NaviEngineManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthResult(int i, String s) {
        DebugLog.info("BaiduNavigation onAuthResult:" + i + ",msg:" + s);
    }
}
