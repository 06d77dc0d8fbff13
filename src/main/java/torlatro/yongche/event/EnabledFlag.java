/*
 * Wraps one public boolean, set by the constructor and writable afterwards.
 */
package torlatro.yongche.event;

public class EnabledFlag {
    public boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
