/*
 * Holds the UserInfoLine_ it was built with and forwards each click to it, ignoring which view was
 * clicked.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

/**
 * Passes clicks to chat.
 */
class UserInfoLineActionClickListener
        implements android.view.View.OnClickListener {

    final UserInfoLine_ line;

    UserInfoLineActionClickListener(UserInfoLine_ userinfoline_) {
        line = userinfoline_;
    }

    @Override
    public void onClick(View view) {
        line.chat();
    }
}
