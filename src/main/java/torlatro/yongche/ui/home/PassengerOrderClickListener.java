/*
 * Opens an order screen for the session on PassengerHomeFragment's order card: the passenger order
 * list while that session is ordering, otherwise the detail screen for its current order. A null
 * session makes the click do nothing.
 */
package torlatro.yongche.ui.home;

import android.view.View;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.DriverState;
import torlatro.yongche.ui.order.passenger.PassengerOrderDetailActivity_;
import torlatro.yongche.ui.order.passenger.PassengerOrderListActivity_;

class PassengerOrderClickListener implements View.OnClickListener {
    final PassengerHomeFragment fragment;

    PassengerOrderClickListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        DriverState session = fragment.orderCard.getSession();
        if (session != null) {
            if (session.isOrdering()) {
                PassengerOrderListActivity_.intentBuilder(fragment.getActivity()).start();
            } else {
                // The current order is wrapped in a new RideOrder, and its extra data is parsed if
                // needed, before the detail activity receives it.
                RideOrder order = new RideOrder();
                order.setOrder(session.getCurrentOrder());
                RideOrder.parseExtraIfNeeded(order);
                PassengerOrderDetailActivity_.create(fragment.getActivity()).withDetailSession(order).start();
            }
        }
    }
}
