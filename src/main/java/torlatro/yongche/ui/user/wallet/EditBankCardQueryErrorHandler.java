/*
 * Error handler for the bank card query. After the base error display it resets cardInfoRequested,
 * clears the session banner and refreshes, the same reset the info listener does on an empty
 * result.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class EditBankCardQueryErrorHandler extends ApiErrorHandler
{

    final EditBankCardInfoActivity activity;

    EditBankCardQueryErrorHandler(EditBankCardInfoActivity editbankcardinfoactivity, Context context)
    {
        super(context);
        activity = editbankcardinfoactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        super.showError(i, s);
        activity.cardInfoRequested = false;
        activity.bankCardSession.setBanner(null);
        activity.refreshBank();
    }
}
