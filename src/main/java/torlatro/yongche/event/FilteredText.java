/*
 * Mutable pair of a text string and a Session filter; both stay null until their setters run.
 */
package torlatro.yongche.event;

import torlatro.yongche.model.Session;

public class FilteredText {
    String text;
    Session filter;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFilter(Session filter) {
        this.filter = filter;
    }

    public Session getFilter() {
        return filter;
    }
}
