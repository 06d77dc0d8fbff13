/*
 * Pair of two ints, both set by the constructor, so the -1 default for first is always
 * overwritten.
 */
package torlatro.yongche.session;

import java.io.Serializable;

public class IntPair implements Serializable {
    private int first = -1;
    int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
