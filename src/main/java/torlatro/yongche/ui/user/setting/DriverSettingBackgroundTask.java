/*
 * Background task that calls saveDriverSettings on the activity when the executor runs it. The id,
 * timeout and serial are passed unchanged to the BackgroundExecutor.Task constructor.
 */
package torlatro.yongche.ui.user.setting;

import org.androidannotations.api.BackgroundExecutor;

class DriverSettingBackgroundTask extends BackgroundExecutor.Task {
    final DriverSettingActivity_ activity;

    DriverSettingBackgroundTask(DriverSettingActivity_ activity, String id, int timeout, String serial) {
        super(id, timeout, serial);
        this.activity = activity;
    }

    // Errors in the background work go to the default uncaught exception handler
    @Override
    public void execute() {
        try {
            this.activity.saveDriverSettings();
            return;
        } catch (Throwable e) {
            // The current thread is reported as the failing thread, and the Throwable is not
            // rethrown.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
