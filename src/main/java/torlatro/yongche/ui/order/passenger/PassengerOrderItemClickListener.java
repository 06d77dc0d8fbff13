/*
 * List click handler that wraps the tapped order in a new RideOrder, lets RideOrder parse any
 * extra data, and opens the generated passenger order detail activity with it as the detail
 * session.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.f.bank.RideOrder;

class PassengerOrderItemClickListener implements AdapterView.OnItemClickListener {

    final PassengerOrderListActivity activity;

    PassengerOrderItemClickListener(PassengerOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The item is read from the adapter by position rather than from the view; a null item is
        // ignored and nothing opens.
        OrderHolder holder = (OrderHolder) parent.getAdapter().getItem(position);
        if (holder != null) {
            Order order = holder.getOrder();
            RideOrder rideOrder = new RideOrder();
            rideOrder.setOrder(order);
            RideOrder.parseExtraIfNeeded(rideOrder);
            PassengerOrderDetailActivity_.create(activity).withDetailSession(rideOrder).start();
        }
    }
}
