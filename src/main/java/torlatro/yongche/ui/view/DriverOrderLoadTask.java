/*
 * Background task that BackgroundExecutor schedules under an id, delay and serial id; it runs the
 * item view's super saveOrderState through a static accessor.
 */
package torlatro.yongche.ui.view;

import org.androidannotations.api.BackgroundExecutor;

class DriverOrderLoadTask extends BackgroundExecutor.Task {
    final DriverOrderItemView_ itemView;

    DriverOrderLoadTask(DriverOrderItemView_ itemView, String id, int delay, String serialId) {
        super(id, delay, serialId);
        this.itemView = itemView;
    }

    @Override
    public void execute() {
        // Any Throwable is passed to the thread's default uncaught-exception handler, so a failure
        // in the task is reported there instead of being dropped.
        try {
            // static accessor on the generated view class
            DriverOrderItemView_.callSuperSaveOrderState(itemView);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
