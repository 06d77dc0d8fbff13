/*
 * A single-method callback that lets a countdown display report that it has finished.
 */
package torlatro.yongche.ui.comm;

/**
 * Told by CountingDownView when its arc has run full.
 */
public interface CountingTimeListener {

    void onCountingEnd();
}
