/*
 * Error handler for the wallet user record request. It only delegates to the base ApiErrorHandler,
 * so a failure changes no wallet state.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class UserWalletRecordErrorHandler extends ApiErrorHandler
{

    final UserWalletActivity activity;

    UserWalletRecordErrorHandler(UserWalletActivity userwalletactivity, Context context)
    {
        super(context);
        activity = userwalletactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        super.showError(i, s);
    }
}
