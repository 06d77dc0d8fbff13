/*
 * Runnable that calls the activity's superShowOrder with the OrderSession captured at
 * construction, so it shows that object even when it runs later.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.session.OrderSession;

class DelayedOrderRefreshRunnable implements Runnable {

    final DriverMultiOrderDetailActivity_ activity;

    final OrderSession order;

    DelayedOrderRefreshRunnable(DriverMultiOrderDetailActivity_ activity, OrderSession order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void run() {
        activity.superShowOrder(order);
    }


}
