/*
 * On click, asks OrderActions to report reaching the end for the item view's order, which is read
 * at click time rather than fixed at construction.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.audio.OrderActions;

class DriverOrderQuickClickListener implements View.OnClickListener {
    final DriverOrderItemView itemView;

    DriverOrderQuickClickListener(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        OrderActions.reportReachEnd(itemView.getContext(), itemView.order);
    }
}
