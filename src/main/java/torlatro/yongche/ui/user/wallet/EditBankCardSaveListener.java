/*
 * Volley listener for saving the withdraw bank card. The progress dialog is dismissed on every
 * response. Only a non-null WithdrawAccount is stored in UserPreferences, reported as RESULT_OK
 * (-1) and closes the activity; null leaves the screen open.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.WithdrawAccount;

class EditBankCardSaveListener
    implements Response.Listener
{

    final EditBankCardInfoActivity activity;

    EditBankCardSaveListener(EditBankCardInfoActivity editbankcardinfoactivity)
    {
        activity = editbankcardinfoactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onSaved((WithdrawAccount)obj);
    }

    public void onSaved(WithdrawAccount withdrawaccount)
    {
        activity.dismissProgress();
        if (withdrawaccount != null)
        {
            UserPreferences.setWithdrawSetting(withdrawaccount);
            activity.setResult(-1);
            activity.finish();
        }
    }
}
