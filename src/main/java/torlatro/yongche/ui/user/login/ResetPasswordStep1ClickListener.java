/*
 * Passes a click on the hotline label on to the activity's callHotline.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

class ResetPasswordStep1ClickListener implements android.view.View.OnClickListener {
    final ResetPasswordStep1Activity_ activity;

    ResetPasswordStep1ClickListener(ResetPasswordStep1Activity_ resetpasswordstep1activity_) {
        activity = resetpasswordstep1activity_;
    }

    @Override
    public void onClick(View view) {
        activity.callHotline();
    }
}
