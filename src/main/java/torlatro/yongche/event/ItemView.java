/*
 * Holds display state for one OrderSession: a title, a subtitle, selected and visible flags, and
 * an index. Only the session comes from the constructor. The rest start as null, false or 0 and
 * change through setters, so a freshly built instance is unselected and not visible.
 */
package torlatro.yongche.event;

import torlatro.yongche.session.OrderSession;

public class ItemView {
    private String title;
    private String subtitle;
    boolean selected;
    boolean visible;
    OrderSession user;
    int index = 0;

    public ItemView(OrderSession user) {
        this.user = user;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public OrderSession getUser() {
        return user;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
