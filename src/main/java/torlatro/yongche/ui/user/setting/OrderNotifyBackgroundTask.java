/*
 * Background task that calls saveOrderNotify on the activity when it is executed. Any Throwable it
 * throws goes, with the current thread, to the default uncaught exception handler and is not
 * propagated.
 */
package torlatro.yongche.ui.user.setting;

import org.androidannotations.api.BackgroundExecutor;

class OrderNotifyBackgroundTask extends BackgroundExecutor.Task {
    final OrderNotifyActivity_ activity;

    OrderNotifyBackgroundTask(OrderNotifyActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            this.activity.saveOrderNotify();
            return;
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
