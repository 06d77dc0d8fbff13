/*
 * Background task that runs the activity's superLoadOrderDetail for the order given at
 * construction.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.session.OrderSession;

class CurrentOrderTask extends org.androidannotations.api.BackgroundExecutor.Task {



    final DriverMultiOrderDetailActivity_ activity;
    final OrderSession order;

    CurrentOrderTask(DriverMultiOrderDetailActivity_ activity, String tag, int runFlags, String priority, OrderSession order) {
        super(tag, runFlags, priority);
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void execute() {
        // Any Throwable goes to the default uncaught exception handler, so a failure surfaces
        // instead of vanishing inside the executor.
        try {
            activity.superLoadOrderDetail(order);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

}
