/*
 * On click, asks OrderActions to confirm arrival for the item view's order, read at click time so
 * a rebound view sends its latest order.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.audio.OrderActions;

class DriverOrderPrimaryClickListener implements View.OnClickListener {
    final DriverOrderItemView itemView;

    DriverOrderPrimaryClickListener(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        OrderActions.confirmArrival(itemView.getContext(), itemView.order);
    }
}
