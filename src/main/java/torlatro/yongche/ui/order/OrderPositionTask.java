/*
 * Background task that runs the activity's superLoadOrderAt for the position given at
 * construction.
 */
package torlatro.yongche.ui.order;

class OrderPositionTask extends org.androidannotations.api.BackgroundExecutor.Task {

    final DriverMultiOrderDetailActivity_ activity;

    final int position;

    OrderPositionTask(DriverMultiOrderDetailActivity_ activity, String tag, int runFlags, String priority, int position) {
        super(tag, runFlags, priority);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void execute() {
        // A Throwable goes to the default uncaught exception handler rather than being lost in the
        // executor.
        try {
            activity.superLoadOrderAt(position);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

}
