/*
 * Forwards any click on its view to the activity's openResetPassword, whichever view was clicked.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    LoginSubmitClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openResetPassword();
    }
}
