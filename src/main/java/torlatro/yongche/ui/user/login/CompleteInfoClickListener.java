/*
 * Passes each click on the view it is attached to on to the activity's onAvatarClick.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

class CompleteInfoClickListener implements android.view.View.OnClickListener {
    final CompleteInfoActivity_ activity;

    CompleteInfoClickListener(CompleteInfoActivity_ completeinfoactivity_) {
        activity = completeinfoactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.onAvatarClick();
    }
}
