/*
 * BackgroundExecutor task that runs the activity's clearCache. The id, delay and tag given to the
 * base Task decide when the task runs and how it is grouped.
 */
package torlatro.yongche.ui.user.setting;

import org.androidannotations.api.BackgroundExecutor;

class SettingBackgroundTask
        extends BackgroundExecutor.Task {
    final UserCenterSettingActivity_ activity;
    SettingBackgroundTask(UserCenterSettingActivity_ value, String id, int delay, String tag) {
        super(id, delay, tag);
        this.activity = value;
    }

    @Override
    public void execute() {
        try {
            this.activity.clearCache();
        } catch (Throwable error) {
            // Every Throwable, including Errors, is handed with the current thread to the default
            // uncaught exception handler instead of escaping execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
        }
    }
}
