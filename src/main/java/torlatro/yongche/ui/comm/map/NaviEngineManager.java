/*
 * Keeps one shared instance that starts and stops the navigation engine and records whether the
 * engine is ready. initEngine2 stores the app listener, then asks BaiduNaviManager to init the
 * engine with the external root path. EngineInitListener then sets engineReady and posts to the
 * main-looper handler, which calls the stored listener.
 */
package torlatro.yongche.ui.comm.map;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.BNaviEngineManager;
import com.baidu.navisdk.BaiduNaviManager;

import torlatro.yongche.util.CacheDirs;
import torlatro.yongche.util.DebugLog;

public class NaviEngineManager {

    private static NaviEngineManager instance;

    /**
     * Set by EngineInitListener; it stays false until a success callback arrives.
     */
    boolean engineReady = false;

    BNaviEngineManager.NaviEngineInitListener initListener;

    /**
     * Built on the main looper, so the app listener runs on the main thread.
     */
    Handler handler = new EngineInitHandler(this,Looper.getMainLooper());

    private NaviEngineManager() {

    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static NaviEngineManager getInstance() {
        if (instance == null) {
            instance = new NaviEngineManager();
        }
        return instance;
    }

    public void release(Activity activity) {
        // When engineReady is false the call does nothing.
        if (engineReady) {
            BaiduNaviManager.getInstance().uninitEngine(activity);
            engineReady = false;
        }
    }
    public void initEngine2(Activity activity,BNaviEngineManager.NaviEngineInitListener listener) {

        // Stored before init starts, so the handler finds it when the first init message arrives;
        // a second call replaces it for all later messages.
        initListener = listener;
        DebugLog.info("engineInitSuccess:" + engineReady);

        BaiduNaviManager.getInstance().initEngine(activity, CacheDirs.getExternalRootPath(activity),
                new EngineInitListener(this), new NaviAuthListener(this));


    }

    public boolean isEngineReady() {
        return engineReady;
    }
}
