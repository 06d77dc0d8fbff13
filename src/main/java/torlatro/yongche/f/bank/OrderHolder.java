/*
 * Mutable box for one Order with no synchronization; setOrder replaces the order, and getOrder
 * returns the one set last.
 */
package torlatro.yongche.f.bank;

import torlatro.yongche.model.Order;

/**
 * Class {@link OrderHolder} to hold an {@link Order}.
 *
 */
public class OrderHolder {
    /**
     * Starts null until setOrder is called. The Order is stored by reference.
     */
    Order order;
    
    public Order getOrder() {
        return order;
    }
    
    public void setOrder(Order order) {
        this.order = order;
    }
}
