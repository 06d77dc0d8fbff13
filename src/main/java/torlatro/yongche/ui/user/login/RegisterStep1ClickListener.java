/*
 * Forwards any click on its view to the registration step-one activity's callSupport, whichever
 * view was clicked.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

class RegisterStep1ClickListener implements View.OnClickListener {
    final RegisterStep1Activity_ activity;

    RegisterStep1ClickListener(RegisterStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callSupport();
    }
}
