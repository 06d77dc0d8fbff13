package torlatro.yongche.f.bank;

public class IndexedItem {
    int index;        // Index of current item
    boolean selected; // Selection state of current item. Usually be true.

    /**
     * New items start selected.
     */
    public IndexedItem(int index) {
        this.index = index;
        this.selected = true;
    }

    public int getIndex() {
        return index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Decimal text of the index, so 7 gives "7".
     */
    public String getIndexText() {
        return index + "";
    }
}
