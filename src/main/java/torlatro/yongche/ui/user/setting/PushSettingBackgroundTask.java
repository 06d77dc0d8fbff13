/*
 * Background task that calls savePushSettingNow on the activity when it is executed. A Throwable
 * thrown by that call goes to the default uncaught exception handler with the current thread and
 * is not propagated.
 */
package torlatro.yongche.ui.user.setting;

import org.androidannotations.api.BackgroundExecutor;

class PushSettingBackgroundTask extends BackgroundExecutor.Task {
    final PushSettingActivity_ activity;

    PushSettingBackgroundTask(PushSettingActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            this.activity.savePushSettingNow();
            return;
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
