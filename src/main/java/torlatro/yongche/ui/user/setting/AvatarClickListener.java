package torlatro.yongche.ui.user.setting;

import android.view.View;

/**
 * Any click opens the avatar screen's image chooser; the view is ignored.
 */
class AvatarClickListener
        implements View.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserAvatarActivity_ activity;
    AvatarClickListener(UserAvatarActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.pickAvatar();
    }
}
