/*
 * Runnable that passes the boolean fixed at construction to the activity's showClearResult, so the
 * call can be queued with its argument already bound.
 */
package torlatro.yongche.ui.user.setting;

class SettingPushRunnable
        implements Runnable {
    final UserCenterSettingActivity_ activity;
    final boolean checked;
    SettingPushRunnable(UserCenterSettingActivity_ value, boolean checked) {
        this.activity = value;
        this.checked = checked;
    }

    @Override
    public void run() {
        this.activity.showClearResult(this.checked);
    }
}
