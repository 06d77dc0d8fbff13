/*
 * Click handler for a passenger order row that calls the row view's openChat() and does nothing
 * else.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class ItemRefreshClickListener implements View.OnClickListener {
    final PassengerOrderItemView view;

    ItemRefreshClickListener(PassengerOrderItemView passengerOrderItemView_) {
        view = passengerOrderItemView_;
    }

    @Override
    public void onClick(View v) {
        view.openChat();
    }
}
