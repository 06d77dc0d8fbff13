// Stand-in for the Baidu search SDK plan node (com.baidu.mapapi.search.route.PlanNode): a point a
// route is planned from, to or through.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {

    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}
