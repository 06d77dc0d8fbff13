/*
 * Error handler for the withdraw records request. It only delegates to the base ApiErrorHandler,
 * so a failure leaves the withdraw activity unchanged.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class UserWithdrawRecordsErrorHandler extends ApiErrorHandler
{

    final UserWithdrawActivity activity;

    UserWithdrawRecordsErrorHandler(UserWithdrawActivity userwithdrawactivity, Context context)
    {
        super(context);
        activity = userwithdrawactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        super.showError(i, s);
    }
}
