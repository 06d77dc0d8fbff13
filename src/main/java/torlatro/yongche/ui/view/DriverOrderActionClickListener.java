/*
 * On click, reports reaching the start for the item view's order and passes a
 * DriverOrderActionCallback, so the item's tip dialog appears once that call completes.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.audio.OrderActions;

class DriverOrderActionClickListener implements View.OnClickListener {
    final DriverOrderItemView itemView;

    DriverOrderActionClickListener(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        OrderActions.reportReachStart(itemView.getContext(), itemView.order,
                new DriverOrderActionCallback(this));
    }
}
