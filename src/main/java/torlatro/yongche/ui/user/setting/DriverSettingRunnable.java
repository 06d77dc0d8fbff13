/*
 * Runnable whose run method only calls showSaveFailure on the activity given at construction.
 */
package torlatro.yongche.ui.user.setting;

class DriverSettingRunnable implements Runnable {
    final DriverSettingActivity_ activity;

    DriverSettingRunnable(DriverSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showSaveFailure();
    }
}
