/*
 * A plain counter with no timing of its own: whoever drives the animation calls tick once per
 * frame and reads the counts back.
 */
package torlatro.yongche.ui.comm;

/**
 * How many drivers the radar shows as having received the request: the count climbs by one a
 * frame (tick) until it reaches the total.
 */
class RadarState {
    private final int totalCount;
    private int receivedCount;

    RadarState(int totalCount) {
        // A negative total is clamped to 0, so tick never moves the count.
        this.totalCount = Math.max(0, totalCount);
    }

    void tick() {
        // The count stops at the total, so with a total of 3, five ticks leave the count at 3.
        if (receivedCount < totalCount) {
            receivedCount++;
        }
    }

    int getReceivedCount() {
        return receivedCount;
    }

    int getTotalCount() {
        return totalCount;
    }

    /** One dot per driver that has received the request. */
    int getVisibleCount() {
        return receivedCount;
    }
}
