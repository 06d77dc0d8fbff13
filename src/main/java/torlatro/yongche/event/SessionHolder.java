/*
 * Immutable wrapper around one OrderSession passed in at construction and read back through
 * getSession.
 */
package torlatro.yongche.event;

import torlatro.yongche.session.OrderSession;

public class SessionHolder {
    private OrderSession session;

    public SessionHolder(OrderSession user) {
        this.session = user;
    }

    public OrderSession getSession() {
        return session;
    }
}
