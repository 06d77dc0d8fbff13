/*
 * Keeps the UserInfoLine_ given at construction and forwards every click to it, ignoring the
 * clicked view.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

/**
 * Passes clicks to call.
 */
class UserInfoLineBackClickListener
        implements android.view.View.OnClickListener {

    final UserInfoLine_ line;

    UserInfoLineBackClickListener(UserInfoLine_ userinfoline_) {
        line = userinfoline_;
    }

    @Override
    public void onClick(View view) {
        line.call();
    }
}
