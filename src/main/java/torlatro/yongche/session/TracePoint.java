/*
 * Mutable point with float coordinates and a time, plus bounds and time helpers.
 */
package torlatro.yongche.session;

import android.graphics.Rect;

public class TracePoint {
    public float x;
    public float y;
    public long time;

    /**
     * Floors each edge: x 10.5 with radius 2 gives left 8 and right 12.
     */
    public void fillBounds(float radius, Rect target) {
        target.set((int) Math.floor(x - radius), (int) Math.floor(y - radius), (int) Math.floor(x + radius), (int) Math
                .floor(y + radius));
    }

    public boolean isAtOrBefore(long time) {
        return this.time <= time;
    }

}
