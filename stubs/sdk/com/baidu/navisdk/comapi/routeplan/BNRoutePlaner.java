// Stand-in for the Baidu navigation SDK route planner (com.baidu.navisdk.comapi.routeplan.BNRoutePlaner):
// keeps the observer it is given (null drops it).
package com.baidu.navisdk.comapi.routeplan;

import com.baidu.navisdk.ui.widget.RoutePlanObserver;

public class BNRoutePlaner {

    private static BNRoutePlaner instance;

    private RoutePlanObserver observer;

    private BNRoutePlaner() {
    }

    public static synchronized BNRoutePlaner getInstance() {
        if (instance == null) {
            instance = new BNRoutePlaner();
        }
        return instance;
    }

    public void setObserver(RoutePlanObserver observer) {
        this.observer = observer;
    }
}
