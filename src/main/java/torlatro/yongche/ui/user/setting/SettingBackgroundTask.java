package torlatro.yongche.ui.user.setting;

import m.a.a.c_2;

class SettingBackgroundTask
        extends c_2 {
    final UserCenterSettingActivity_ activity;
    SettingBackgroundTask(UserCenterSettingActivity_ value, String id, int delay, String tag) {
        super(id, delay, tag);
        this.activity = value;
    }

    /**
     * Any throwable from clearCache goes to the default uncaught handler instead of being dropped
     * inside the task.
     */
    @Override
    public void a() {
        try {
            this.activity.clearCache();
        } catch (Throwable error) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
        }
    }
}
