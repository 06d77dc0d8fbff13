/*
 * Immutable wrapper for an int id fixed by the constructor.
 */
package torlatro.yongche.event;

public class IdHolder {
    private final int id;

    public IdHolder(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
