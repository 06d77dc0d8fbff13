/*
 * Pairs an int id with a ShareInfo2 item, both exposed only through getters.
 */
package torlatro.yongche.event;

import torlatro.yongche.model.ShareInfo2;

public class Wrapper {
    private int id;
    private ShareInfo2 item;

    public int getId() {
        return id;
    }

    public ShareInfo2 getItem() {
        return item;
    }
}
