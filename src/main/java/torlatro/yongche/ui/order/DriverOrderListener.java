package torlatro.yongche.ui.order;

import torlatro.yongche.session.OrderSession;

/**
 * Receives each session passed to onOrderReceived, null included.
 */
public interface DriverOrderListener {
    public void onOrderChanged(OrderSession s);
}
