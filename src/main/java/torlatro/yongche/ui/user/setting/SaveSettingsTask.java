/*
 * Background task scheduled through BackgroundExecutor with an id, delay and serial key; execute
 * calls the activity's super saveSettings through a static helper on DriverPushSettingActivity_.
 */
package torlatro.yongche.ui.user.setting;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs DriverPushSettingActivity's inherited save off the main thread.
 */
class SaveSettingsTask extends BackgroundExecutor.Task {

    final DriverPushSettingActivity_ activity;

    SaveSettingsTask(DriverPushSettingActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            DriverPushSettingActivity_.callSuperSaveSettings(activity);
        } catch (Throwable e) {
            // A failure goes to the default uncaught exception handler instead of being thrown out
            // of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
