/*
 * Cache filter that keeps only OrderTrace entries whose order id equals the order shown by the
 * owning detail fragment.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.database.cache.CacheFilter;
import torlatro.yongche.session.OrderTrace;

class PassengerOrderFilter implements CacheFilter {

    final PassengerOrderDetailFragment owner;

    PassengerOrderFilter(PassengerOrderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object data) {

        // The cast throws ClassCastException if the cache passes anything other than an
        // OrderTrace.
        return isOrderOfCurrentUser((OrderTrace) data);
    }

    public boolean isOrderOfCurrentUser(OrderTrace orderTrace) {
        return orderTrace.getOrderId() == owner.getOrderDetail().getOrderId();
    }
}
