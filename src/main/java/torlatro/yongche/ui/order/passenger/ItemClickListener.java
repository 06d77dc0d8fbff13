/*
 * Turns a tap on a passenger history row into a RideOrder and starts the passenger order detail
 * screen with it.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.f.bank.RideOrder;

/**
 * History list: opens the detail screen for the tapped order.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final PassengerHistoryOrderListActivity activity;

    ItemClickListener(PassengerHistoryOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // parent.getAdapter() keeps header rows counted in position mapped to the right item.
        OrderHolder holder = (OrderHolder) parent.getAdapter().getItem(position);
        // A position with no item opens nothing.
        if (holder != null) {
            // The row's order is wrapped in a new RideOrder and passed through parseExtraIfNeeded,
            // the same steps PassengerOrderItemView.bindOrder takes, before the detail screen gets
            // it.
            RideOrder rideOrder = new RideOrder();
            rideOrder.setOrder(holder.getOrder());
            RideOrder.parseExtraIfNeeded(rideOrder);
            PassengerOrderDetailActivity_.create(activity).withDetailSession(rideOrder).start();
        }
    }
}
