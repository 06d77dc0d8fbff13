/*
 * Holds a count that setCount can change and a limit fixed at construction; the no-argument
 * constructor leaves both at zero.
 */
package torlatro.yongche.event;

public class Counter {
    int count;
    int limit;

    public Counter() {
    }

    public Counter(int limit) {
        this.limit = limit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }
}
