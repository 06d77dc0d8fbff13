/*
 * Immutable wrapper for one public boolean fixed at construction.
 */
package torlatro.yongche.event;

public class LockFlag {
    public final boolean locked;

    public LockFlag(boolean locked) {
        this.locked = locked;
    }
}
