/*
 * run hands the request it was built with to superBindOrder on the activity; the runnable holds no
 * other state.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.session.OrderSession;

/**
 * Binds a loaded request on the main thread (bindOrder).
 */
class OrderBindRunnable implements Runnable {
    final DriverNewOrderDetailActivity_ activity;
    final OrderSession request;

    OrderBindRunnable(DriverNewOrderDetailActivity_ activity, OrderSession request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        activity.superBindOrder(request);
    }
}
