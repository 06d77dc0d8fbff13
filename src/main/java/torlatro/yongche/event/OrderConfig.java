/*
 * Mutable settings holder that combines a level, a title, a Session filter and an OrderInfo policy
 * with enabled and hidden flags. Both flags start false, and the object references start null, so
 * getPolicy and getFilter return null until their setters run. No method here checks the values or
 * links them to each other.
 */
package torlatro.yongche.event;

import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.model.Session;

public class OrderConfig {
    private int level;
    private String title;
    Session filter;
    OrderInfo policy;
    boolean enabled = false;
    boolean hidden = false;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilter(Session filter) {
        this.filter = filter;
    }

    public void setPolicy(OrderInfo policy) {
        this.policy = policy;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public OrderInfo getPolicy() {
        return policy;
    }

    public Session getFilter() {
        return filter;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }
}
