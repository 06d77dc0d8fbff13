/*
 * Runnable that applies an OrderSession to a DriverOrderItemView_ by calling its super bindSession
 * through a static accessor; the thread it runs on is chosen by whatever code posts it.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.session.OrderSession;

class DriverOrderUpdateRunnable implements Runnable {
    final DriverOrderItemView_ itemView;
    final OrderSession order;

    DriverOrderUpdateRunnable(DriverOrderItemView_ itemView, OrderSession order) {
        this.itemView = itemView;
        this.order = order;
    }

    @Override
    public void run() {
        // static accessor on the generated view class
        DriverOrderItemView_.callSuperBindSession(itemView, order);
    }
}
