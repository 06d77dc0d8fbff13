package torlatro.yongche.ui.user.setting;

import m.a.a.c_2;

class PushSettingBackgroundTask extends c_2 {
    final PushSettingActivity_ activity;

    PushSettingBackgroundTask(PushSettingActivity_ activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void a() {
        // Any Throwable from savePushSetting goes to the default uncaught exception handler
        // instead of propagating.
        try {
            this.activity.savePushSetting();
            return;
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
