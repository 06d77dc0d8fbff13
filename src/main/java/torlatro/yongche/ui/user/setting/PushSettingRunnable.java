/*
 * Runnable whose run method only calls showSaveFailureNow on the activity given at construction.
 */
package torlatro.yongche.ui.user.setting;

class PushSettingRunnable implements Runnable {
    final PushSettingActivity_ activity;

    PushSettingRunnable(PushSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showSaveFailureNow();
    }
}
