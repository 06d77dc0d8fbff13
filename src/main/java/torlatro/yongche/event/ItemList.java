/*
 * Serializable wrapper that keeps the given raw List reference; serializing succeeds only if the
 * list and its elements are serializable.
 */
package torlatro.yongche.event;

import java.io.Serializable;
import java.util.List;

public class ItemList implements Serializable {
    List items;

    public ItemList(List items) {
        this.items = items;
    }

    public List getItems() {
        return items;
    }
}
