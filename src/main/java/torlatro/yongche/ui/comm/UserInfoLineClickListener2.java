/*
 * Forwards each click to UserInfoLine_.onAvatarClick, the same target as
 * UserInfoLineClickListener.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class UserInfoLineClickListener2
        implements android.view.View.OnClickListener {

    final UserInfoLine_ line;

    UserInfoLineClickListener2(UserInfoLine_ userinfoline_) {
        line = userinfoline_;
    }

    @Override
    public void onClick(View view) {
        line.onAvatarClick();
    }
}
