/*
 * API error handler for the account detail list: it first lets the activity react through
 * showLoadError with the same code and message, then runs the base ApiErrorHandler display.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class AccountDetailErrorHandler extends ApiErrorHandler
{

    final AccountDetailListActivity activity;

    AccountDetailErrorHandler(AccountDetailListActivity accountdetaillistactivity, Context context)
    {
        super(context);
        activity = accountdetaillistactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        activity.showLoadError(i, s);
        super.showError(i, s);
    }
}
