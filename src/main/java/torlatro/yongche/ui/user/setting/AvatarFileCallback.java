/*
 * Receives the outcome of an ImagePicker run for the avatar screen. A picked file goes straight to
 * the activity's uploadAvatar, and a failed pick shows a toast asking the user to choose again.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.util.ImagePicker;

class AvatarFileCallback
        extends ImagePicker {
    final torlatro.yongche.ui.user.setting.UserAvatarActivity activity;
    AvatarFileCallback(UserAvatarActivity value, android.app.Activity activity1) {
        // The plain Activity goes to the ImagePicker base, while the separately held
        // UserAvatarActivity receives both results.
        super(activity1);
        this.activity = value;
    }

    @Override
    public void onPickFailed() {
        this.activity.showToast2("选择图片失败了，请重新选择!");
    }

    @Override
    public void onImagePicked(final java.io.File file) {
        this.activity.uploadAvatar(file);
    }
}
