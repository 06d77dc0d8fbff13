package torlatro.yongche.ui.user.login;

import android.view.View;

/**
 * Attached to the avatar view in RegisterStep2Activity_.a. A tap calls pickAvatar.
 */
class RegisterStep2ClickListener implements android.view.View.OnClickListener {
    final RegisterStep2Activity_ activity;

    RegisterStep2ClickListener(RegisterStep2Activity_ registerstep2activity_) {
        activity = registerstep2activity_;
    }

    @Override
    public void onClick(View view) {
        activity.pickAvatar();
    }
}
