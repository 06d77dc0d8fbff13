/*
 * Click handler that calls openDriverInfo on the user center activity for any click; the clicked
 * view is not read.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class UserCenterHelpClickListener
        implements View.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterActivity_ activity;
    UserCenterHelpClickListener(UserCenterActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        this.activity.openDriverInfo();
    }
}
