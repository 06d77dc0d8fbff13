// Stand-in for the Baidu search SDK driving route (com.baidu.mapapi.search.route.DrivingRouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        super(starting, terminal, steps, null);
    }

    public static class DrivingStep extends RouteStep {

        DrivingStep(RouteNode entrance, RouteNode exit) {
            super(entrance, exit, null);
        }
    }
}
