/*
 * Volley listener for withdraw account records. Each WithdrawAccount in the list is written
 * through UserPreferences.setWithdrawSetting in list order, then the page is reloaded once. An
 * empty list still reloads, and null changes nothing.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.WithdrawAccount;

class UserWithdrawRecordsListener
    implements Response.Listener
{

    final UserWithdrawActivity activity;

    UserWithdrawRecordsListener(UserWithdrawActivity userwithdrawactivity)
    {
        activity = userwithdrawactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onRecordsLoaded((List)obj);
    }

    public void onRecordsLoaded(List list)
    {
        if (list != null)
        {
            // Any element that isn't a WithdrawAccount throws ClassCastException inside this loop.
            for (WithdrawAccount withdrawaccount : (List<WithdrawAccount>)list)
            {
                UserPreferences.setWithdrawSetting(withdrawaccount);
            }
            activity.reloadWithdrawPage();
        }
    }
}
