/*
 * A BackgroundExecutor task whose id, delay and serial all come from the caller. execute calls
 * superShareOrder. Any Throwable goes to the default uncaught exception handler, as an uncaught
 * failure on that thread would.
 */
package torlatro.yongche.ui.order;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Stores the request's status off the main thread (shareOrder).
 */
class OrderShareCallback extends BackgroundExecutor.Task {
    final DriverNewOrderDetailActivity_ activity;

    OrderShareCallback(DriverNewOrderDetailActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            activity.superShareOrder();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
