/*
 * Dialog button handler that calls saveNick on the activity for every button, because the which
 * argument is ignored.
 */
package torlatro.yongche.ui.user.setting;

import android.content.DialogInterface;

class UserUpdateNickDialogListener implements DialogInterface.OnClickListener {
    final UserUpdateNickActivity activity;

    UserUpdateNickDialogListener(UserUpdateNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.saveNick();
    }
}
