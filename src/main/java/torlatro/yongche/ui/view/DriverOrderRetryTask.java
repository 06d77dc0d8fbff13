/*
 * Background task that BackgroundExecutor schedules under an id, delay and serial id; it rebinds
 * the item view by calling its super bindOrderById with the int stored at construction.
 */
package torlatro.yongche.ui.view;

import org.androidannotations.api.BackgroundExecutor;

class DriverOrderRetryTask extends BackgroundExecutor.Task {
    final DriverOrderItemView_ itemView;
    final int position;

    DriverOrderRetryTask(DriverOrderItemView_ itemView, String id, int delay, String serialId,
            int position) {
        super(id, delay, serialId);
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void execute() {
        // Any Throwable is passed to the executing thread's default uncaught-exception handler
        // instead of ending the task silently.
        try {
            // static accessor on the generated view class
            DriverOrderItemView_.callSuperBindOrderById(itemView, position);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
