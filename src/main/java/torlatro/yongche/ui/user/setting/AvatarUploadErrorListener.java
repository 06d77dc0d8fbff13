/*
 * Error handler for the avatar upload request that calls dismissProgress on the activity and then
 * passes the group and message on to the ApiErrorHandler base.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.request.ApiErrorHandler;

class AvatarUploadErrorListener
        extends ApiErrorHandler {
    final torlatro.yongche.ui.user.setting.UserAvatarActivity activity;
    AvatarUploadErrorListener(UserAvatarActivity param0, android.content.Context context) {
        super(context);
        this.activity = param0;
    }

    @Override
    public void showError(int group, String msg) {
        this.activity.dismissProgress();
        super.showError(group, msg);
    }
}
