/*
 * Immutable pairing of a count and an Advert, both fixed by the constructor and exposed only
 * through getters.
 */
package torlatro.yongche.event;

import torlatro.yongche.model.Advert;

public class CountedItem {
    private int count;
    private Advert item;

    public CountedItem(int count, Advert item) {
        this.count = count;
        this.item = item;
    }

    public int getCount() {
        return count;
    }

    public Advert getItem() {
        return item;
    }
}
