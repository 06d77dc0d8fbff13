// Stand-in for the Baidu navigation SDK map controller (com.baidu.navisdk.comapi.mapcontrol.BNMapController):
// there is no map engine to pause or resume.
package com.baidu.navisdk.comapi.mapcontrol;

public class BNMapController {

    private static BNMapController instance;

    private BNMapController() {
    }

    public static synchronized BNMapController getInstance() {
        if (instance == null) {
            instance = new BNMapController();
        }
        return instance;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
