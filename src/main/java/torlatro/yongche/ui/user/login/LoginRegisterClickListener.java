/*
 * Forwards any click on its view to the activity's onLoginClick, whichever view was clicked.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    LoginRegisterClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onLoginClick();
    }
}
