/*
 * Error handler for the withdraw request. After the base error display it dismisses the activity's
 * progress dialog, so the screen stops waiting on the failed call.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class UserWithdrawErrorHandler extends ApiErrorHandler
{

    final UserWithdrawActivity activity;

    UserWithdrawErrorHandler(UserWithdrawActivity userwithdrawactivity, Context context)
    {
        super(context);
        activity = userwithdrawactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        super.showError(i, s);
        activity.dismissProgress();
    }
}
