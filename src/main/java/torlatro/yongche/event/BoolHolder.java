/*
 * Wraps a single public boolean that callers may read and overwrite directly.
 */
package torlatro.yongche.event;

public class BoolHolder {
    public boolean value;

    public BoolHolder(boolean value) {
        this.value = value;
    }
}
