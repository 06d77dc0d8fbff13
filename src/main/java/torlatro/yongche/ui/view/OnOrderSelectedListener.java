/*
 * Receives the OrderSession of a chosen order; DriverOrderCallbackAdapter calls it on acceptance.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.session.OrderSession;

public interface OnOrderSelectedListener {

    void onOrderSelected(OrderSession session);
}
