/*
 * Click handler that calls openAvatarEditor on the user center activity for any click; the clicked
 * view is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class UserCenterNameClickListener
        implements View.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterActivity_ activity;
    UserCenterNameClickListener(UserCenterActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.openAvatarEditor();
    }
}
