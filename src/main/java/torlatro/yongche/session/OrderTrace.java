/*
 * Holds one order's recorded trace (order id, start time and an array of timed points) as a cache
 * item that converts to and from JSON. toJson writes the same keys that fromJson reads, so a round
 * trip restores the fields. sameKeyAs makes the order id the cache identity.
 */
package torlatro.yongche.session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.database.cache.CacheItem;
import torlatro.yongche.util.DebugLog;

public class OrderTrace implements CacheItem {

    private int orderId;
    private long startTime;
    private TracePoint[] points;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        orderId = json.getInt("orderId");
        startTime = json.getLong("startTime");
        JSONArray array = json.getJSONArray("points");
        // A missing or mistyped key makes the org.json getters throw JSONException, and a failure
        // partway leaves the fields set before it already overwritten.
        points = new TracePoint[array.length()];

        for (int i = 0, size = array.length(); i < size; i++) {
            JSONObject o = array.getJSONObject(i);
            TracePoint p = new TracePoint();
            p.x = (float) o.getDouble("x");
            p.y = (float) o.getDouble("y");
            // Each point's time is stored under "startTime", matching what toJson writes.
            p.time = o.getLong("startTime");
            points[i] = p;
        }
    }

    @Override
    public void onRemoved() {

    }

    public void setPoints(TracePoint[] points) {
        this.points = points;
    }

    @Override
    public boolean sameKeyAs(CacheItem item) {
        // Two traces match when their order ids are equal, whatever their points.
        return item instanceof OrderTrace && ((OrderTrace) item).orderId == orderId;
    }

    public String toJson() {
        try {
            JSONObject result = new JSONObject();
            result.put("orderId", orderId);
            result.put("startTime", startTime);
            JSONArray array = new JSONArray();
            // A null points array is written as an empty array, so fromJson reads it back as zero
            // points rather than null.
            if (points == null) {
                result.put("points", array);
                return result.toString();
            }
            for (int i = 0; i < points.length; i++) {
                TracePoint p = points[i];
                JSONObject o = new JSONObject();
                o.put("x", p.x);
                o.put("y", p.y);
                o.put("startTime", p.time);
                array.put(o);
            }
            result.put("points", array);
            return result.toString();
        } catch (JSONException e) {
            DebugLog.errorWithCause(e.getMessage(), e);
        }
        return null;
    }

    public int getOrderId() {
        return orderId;
    }

    public TracePoint[] getPoints() {
        return points;
    }

    public long getStartTime() {
        return startTime;
    }
}
