/*
 * Error handler for a request that saves the push switch. It is built with the value the save
 * tried to apply, and it dismisses progress and resets the switch before the base handler runs.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.request.ApiErrorHandler;

class PushSettingErrorListener
        extends ApiErrorHandler {
    final torlatro.yongche.ui.user.setting.UserSettingWhetherPushActivity activity;
    final boolean checked;
    PushSettingErrorListener(UserSettingWhetherPushActivity param0, android.content.Context context, boolean checked) {
        super(context);
        this.activity = param0;
        this.checked = checked;
    }

    // Restores the previous switch state when saving fails.
    @Override
    public void showError(int group, String msg) {
        this.activity.dismissProgress();
        // Restoring means passing the negation: a failed attempt to switch push on (checked true)
        // sets the switch back to false.
        this.activity.setPushChecked(!this.checked);
        super.showError(group, msg);
    }
}
