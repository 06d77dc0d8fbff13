/*
 * Error handler for the wallet load. It dismisses the activity's progress dialog first, then lets
 * the base ApiErrorHandler show the error.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class UserWalletLoadErrorHandler extends ApiErrorHandler
{

    final UserWalletActivity activity;

    UserWalletLoadErrorHandler(UserWalletActivity userwalletactivity, Context context)
    {
        super(context);
        activity = userwalletactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        activity.dismissProgress();
        super.showError(i, s);
    }
}
