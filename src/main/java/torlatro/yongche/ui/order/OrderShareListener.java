/*
 * A BackgroundExecutor task that loads by the orderId fixed when the task is built. execute passes
 * that id to superLoadOrderById. Any Throwable is handed to the default uncaught exception handler
 * of the running thread.
 */
package torlatro.yongche.ui.order;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Loads the stored request off the main thread (loadOrderById).
 */
class OrderShareListener extends BackgroundExecutor.Task {
    final DriverNewOrderDetailActivity_ activity;
    final int orderId;

    OrderShareListener(DriverNewOrderDetailActivity_ activity, String id, int delay, String serial, int orderId) {
        super(id, delay, serial);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void execute() {
        try {
            activity.superLoadOrderById(orderId);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
