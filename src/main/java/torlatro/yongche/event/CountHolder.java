/*
 * Holds one int set at construction, visible only inside this package.
 */
package torlatro.yongche.event;

public class CountHolder {
    int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
