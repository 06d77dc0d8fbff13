/*
 * Volley listener for the price request. It ends the progress indicator and, for a non-negative
 * price, stores the price on the captured order and starts payment.
 */
package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

import torlatro.yongche.f.bank.RideOrder;

class PriceResponseListener implements Response.Listener<Integer> {
    final OrderDetailMapFragment owner;
    final RideOrder order;

    PriceResponseListener(OrderDetailMapFragment orderDetailMapFragment, RideOrder rideOrder) {
        owner = orderDetailMapFragment;
        order = rideOrder;
    }

    @Override
    public void onResponse(Integer integer) {
        handlePrice(integer);
    }

    public void handlePrice(Integer integer) {
        owner.dismissProgress();
        int _price = integer.intValue();
        // A negative price starts no payment. For example, a price of 25 is stored as 25.0.
        if (_price >= 0) {
            order.getOrder().setPrice((double) _price);
            owner.startPay();
        }
    }
}
