/*
 * Click listener that calls onWithdrawClick() on the generated withdraw activity for any click,
 * whatever view was clicked.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class UserWithdrawFirstClickListener
    implements android.view.View.OnClickListener
{

    final UserWithdrawActivity_ activity;

    UserWithdrawFirstClickListener(UserWithdrawActivity_ userwithdrawactivity_)
    {
        activity = userwithdrawactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onWithdrawClick();
    }
}
