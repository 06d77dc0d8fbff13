// Stand-in for the Baidu search SDK route step (com.baidu.mapapi.search.core.RouteStep): one leg
// of a planned route, from its entrance to its exit through its way points, with its length in
// metres and an instruction.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteStep {

    protected final RouteNode entrance;
    protected final RouteNode exit;
    protected final String instructions;
    private final List<LatLng> wayPoints;
    private final int distance;

    protected RouteStep(RouteNode entrance, RouteNode exit, String instructions) {
        this.entrance = entrance;
        this.exit = exit;
        this.instructions = instructions;
        // Only the entrance and exit points are kept, so a step is one straight segment, where the
        // SDK's way points follow the road.
        this.wayPoints = new ArrayList<LatLng>();
        wayPoints.add(entrance.getLocation());
        wayPoints.add(exit.getLocation());
        this.distance = (int) Math.round(distanceOf(entrance.getLocation(), exit.getLocation()));
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Great-circle distance in metres (haversine, mean Earth radius).
     */
    public static double distanceOf(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
