/*
 * Volley listener for the bank card lookup. It takes the first BankCardInfo of the response as the
 * session banner, or clears the banner on a null or empty list, and refreshes the bank view either
 * way.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

import torlatro.yongche.f.bank.BankCardInfo;

class EditBankCardInfoListener
    implements Response.Listener
{

    final EditBankCardInfoActivity activity;

    EditBankCardInfoListener(EditBankCardInfoActivity editbankcardinfoactivity)
    {
        activity = editbankcardinfoactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onCardLoaded((List)obj);
    }

    public void onCardLoaded(List list)
    {
        if (list != null && list.size() > 0)
        {
            BankCardInfo bankcardinfo = (BankCardInfo)list.get(0);
            activity.bankCardSession.setBanner(bankcardinfo);
            activity.refreshBank();
            return;
        } else
        {
            // Resetting the flag and the banner matches the query error handler, so an empty
            // result and a failed query leave the same state.
            activity.cardInfoRequested = false;
            activity.bankCardSession.setBanner(null);
            activity.refreshBank();
            return;
        }
    }
}
