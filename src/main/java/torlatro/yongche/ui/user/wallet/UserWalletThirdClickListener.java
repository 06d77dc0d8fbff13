/*
 * Click listener that calls openWalletLink() on the generated wallet activity for any click,
 * whatever view was clicked.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class UserWalletThirdClickListener
    implements android.view.View.OnClickListener
{

    final UserWalletActivity_ activity;

    UserWalletThirdClickListener(UserWalletActivity_ userwalletactivity_)
    {
        activity = userwalletactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.openWalletLink();
    }
}
