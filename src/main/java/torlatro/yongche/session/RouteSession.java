/*
 * Builds a single trip request around a Schedule holding start and end locations and a time, plus
 * the user's current location. ensureRoute or setRoute must come before the setters, getStartTime
 * and every build method, because these call route methods without a null check. isValid requires
 * every trip field to be set and the trip to pass isSameCity. The three build methods produce
 * parameter maps for a start, an on-time and a current-position request, each logged before it is
 * returned.
 */
package torlatro.yongche.session;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.util.DebugLog;

public class RouteSession implements Serializable {
    private Schedule route;
    private Location currentLocation;
    /**
     * Only stored and returned; nothing in this class branches on it.
     */
    private int type;

    /**
     * Leaves an existing route untouched; a new Schedule gets its passenger count set from
     * UserPreferences.getUserId().
     */
    public void ensureRoute() {
        if (route == null) {
            route = new Schedule();
            route.setPassengerCount(UserPreferences.getUserId());
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        route.setTime(time);
    }

    public void setStart(Location start) {
        route.setStart(start);
    }

    public void setRoute(Schedule route) {
        this.route = route;
    }

    public Schedule getRoute() {
        return route;
    }

    public void setEnd(Location end) {
        route.setEnd(end);
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return route.getTimeText();
    }

    public boolean isValid() {
        // The route is checked first so that isSameCity, which dereferences it, is never reached
        // with a null route through this path.
        return route != null && route.getStart() != null && route.getEnd() != null && route.getTime() != 0 && isSameCity();
    }

    public boolean isSameCity() {
        // A missing start or end counts as the same city; with both set, each remote id must equal
        // the configured city id, so city 3 with start 3 and end 4 gives false.
        if(route.getStart()!=null&&route.getEnd()!=null){
            int i = AppConfig2.getCityId();
            return i == route.getStart().getRemoteId() && i == route.getEnd().getRemoteId();
        }
        return true;
    }

    public Map buildStartParams() {
        Map params = new HashMap();

        Location start = route.getStart();
        if (start != null) {
            params.put("start_name", start.getAddress());
            params.put("start_city", start.getCity());
            params.put("start_city_id", start.getRemoteId());
            params.put("start_district", start.getDistrict());
            params.put("start_lat", start.getLat());
            params.put("start_lng", start.getLng());
        }

        Location end = route.getEnd();
        if (end != null) {
            params.put("end_name", end.getAddress());
            params.put("end_city", end.getCity());
            params.put("end_city_id", end.getRemoteId());
            params.put("end_district", end.getDistrict());
            params.put("end_lat", end.getLat());
            params.put("end_lng", end.getLng());
        }

        // Always sent as the schedule's time text, even when no time was set.
        params.put("start_time", getStartTime());

        if (currentLocation != null) {
            params.put("current_lat", currentLocation.getLat());
            params.put("current_lng", currentLocation.getLng());
        }
        DebugLog.info("params:" + params);
        return params;
    }

    /**
     * Same locations as buildStartParams, but adds route_id and route_type 0 and sends the time
     * under on_time.
     */
    public Map buildOnTimeParams() {
        Map params = new HashMap();
        params.put("route_id", route.getId());
        params.put("route_type", 0);

        Location start = route.getStart();
        if (start != null) {
            params.put("start_name", start.getAddress());
            params.put("start_city", start.getCity());
            params.put("start_city_id", start.getRemoteId());
            params.put("start_district", start.getDistrict());
            params.put("start_lat", start.getLat());
            params.put("start_lng", start.getLng());
        }

        Location end = route.getEnd();
        if (end != null) {
            params.put("end_name", end.getAddress());
            params.put("end_city", end.getCity());
            params.put("end_city_id", end.getRemoteId());
            params.put("end_district", end.getDistrict());
            params.put("end_lat", end.getLat());
            params.put("end_lng", end.getLng());
        }

        params.put("on_time", getStartTime());

        if (currentLocation != null) {
            params.put("current_lat", currentLocation.getLat());
            params.put("current_lng", currentLocation.getLng());
        }
        DebugLog.info("params:" + params);
        return params;
    }

    /**
     * Sends only the route id and, when known, the current position.
     */
    public Map buildCurrentParams() {
        Map params = new HashMap();
        params.put("route_id", route.getId());

        if (currentLocation != null) {
            params.put("current_lat", currentLocation.getLat());
            params.put("current_lng", currentLocation.getLng());
        }
        DebugLog.info("params:" + params);
        return params;
    }
}
