/*
 * Mutable int id that reads 0 until setId is called.
 */
package torlatro.yongche.event;

public class IdWrapper {
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
