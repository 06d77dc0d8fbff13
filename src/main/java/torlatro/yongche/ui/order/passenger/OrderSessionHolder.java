/*
 * Plain holder for an untyped payload, a RideOrder and an OrderDraft.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderDraft;

class OrderSessionHolder {

    public Object payload;

    public RideOrder order;

    public OrderDraft session;

}
