// Stand-in for the Baidu search SDK route planner (com.baidu.mapapi.search.route.RoutePlanSearch).
// A driving plan is the straight line from the start through the pass-by nodes to the end, one
// step per leg, with its length in metres. The answer is posted to the main thread, as the SDK
// answers later, so a listener set right after the request still gets it.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false, and answers nothing, after destroy.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null) {
            return false;
        }
        List<PlanNode> nodes = new ArrayList<PlanNode>();
        nodes.add(option.from);
        if (option.passBy != null) {
            nodes.addAll(option.passBy);
        }
        nodes.add(option.to);

        List<DrivingRouteLine> lines = null;
        // A missing start, end or pass-by point gives no line, so the answer is RESULT_NOT_FOUND
        // without any server being asked.
        if (hasLocations(nodes)) {
            List<DrivingRouteLine.DrivingStep> steps = new ArrayList<DrivingRouteLine.DrivingStep>();
            for (int i = 1; i < nodes.size(); i++) {
                steps.add(new DrivingRouteLine.DrivingStep(RouteNode.location(nodes.get(i - 1).location),
                        RouteNode.location(nodes.get(i).location)));
            }
            lines = new ArrayList<DrivingRouteLine>();
            lines.add(new DrivingRouteLine(RouteNode.location(option.from.location),
                    RouteNode.location(option.to.location), steps));
        }
        final DrivingRouteResult result = new DrivingRouteResult(lines);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    private static boolean hasLocations(List<PlanNode> nodes) {
        for (PlanNode node : nodes) {
            if (node == null || node.location == null) {
                return false;
            }
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
