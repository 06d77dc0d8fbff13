/*
 * Error handler for bank card area requests. It keeps a reference to the edit activity but only
 * delegates to the base ApiErrorHandler, so no activity state changes on failure.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class EditBankCardAreaErrorHandler extends ApiErrorHandler
{

    final EditBankCardInfoActivity activity;

    EditBankCardAreaErrorHandler(EditBankCardInfoActivity editbankcardinfoactivity, Context context)
    {
        super(context);
        activity = editbankcardinfoactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        super.showError(i, s);
    }
}
