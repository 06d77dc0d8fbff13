/*
 * Queued background task that, when the executor runs it, calls refreshMessagesNow on the owning
 * activity with the message it was built with. Scheduling values (id, delay, serial) go unchanged
 * to the executor's Task base class.
 */
package torlatro.yongche.ui.message;

import torlatro.yongche.model.OrderInfo;

class SystemMsgRefreshTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final SystemMsgListActivity_ activity;
    final OrderInfo message;

    SystemMsgRefreshTask(SystemMsgListActivity_ activity, String id, int delay, String serial, OrderInfo message) {
        super(id, delay, serial);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void execute() {
        // Runs the activity's background work for this message; failures go to the default handler.
        try {
            this.activity.refreshMessagesNow(this.message);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
