// Stand-in for the Baidu navigation SDK engine manager (com.baidu.navisdk.BNaviEngineManager):
// only its init listener type is used.
package com.baidu.navisdk;

public class BNaviEngineManager {

    public interface NaviEngineInitListener {
        void engineInitStart();

        void engineInitSuccess();

        void engineInitFail();
    }

    private BNaviEngineManager() {
    }
}
