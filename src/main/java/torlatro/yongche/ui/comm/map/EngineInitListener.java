/*
 * Receives the engine-init callbacks from the navigation SDK and records the outcome in the
 * owner's engineReady flag. It then posts the matching code to the owner's handler, so the app
 * listener is called on that handler's thread.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.navisdk.BNaviEngineManager;

import torlatro.yongche.util.DebugLog;

class EngineInitListener implements BNaviEngineManager.NaviEngineInitListener {
    final NaviEngineManager owner;

    EngineInitListener(NaviEngineManager owner) {
        this.owner = owner;
    }

    @Override
    public void engineInitSuccess() {
        //以这个标志来识别引擎是否初始化成功
        DebugLog.info("BaiduNavigation engineInitSuccess");

        // The flag is set before the message is posted, so isEngineReady already returns true when
        // the app listener hears of success.
        owner.engineReady = true;
        owner.handler.sendEmptyMessage(EngineInitHandler.INIT_SUCCESS);
    }

    @Override
    public void engineInitStart() {
        DebugLog.info("BaiduNavigation engineInitStart");
        owner.handler.sendEmptyMessage(EngineInitHandler.INIT_START);
    }

    @Override
    public void engineInitFail() {
        // The flag is cleared before the fail message is posted.
        owner.engineReady = false;
        DebugLog.info("BaiduNavigation engineInitFail");
        owner.handler.sendEmptyMessage(EngineInitHandler.INIT_FAIL);
    }
}
