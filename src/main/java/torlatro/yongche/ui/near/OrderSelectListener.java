/*
 * Callback for a chosen order; the boolean tells the map whether the click was consumed.
 */
package torlatro.yongche.ui.near;

import torlatro.yongche.session.OrderSession;

interface OrderSelectListener {
    public boolean onOrderSelected(OrderSession order);
}
