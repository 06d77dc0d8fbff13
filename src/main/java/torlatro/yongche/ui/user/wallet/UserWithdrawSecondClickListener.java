package torlatro.yongche.ui.user.wallet;

import android.view.View;

/**
 * Toggles the withdraw mode on any click; the clicked view is ignored.
 */
class UserWithdrawSecondClickListener
    implements android.view.View.OnClickListener
{

    final UserWithdrawActivity_ activity;

    UserWithdrawSecondClickListener(UserWithdrawActivity_ userwithdrawactivity_)
    {
        activity = userwithdrawactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.toggleWithdrawMode();
    }
}
