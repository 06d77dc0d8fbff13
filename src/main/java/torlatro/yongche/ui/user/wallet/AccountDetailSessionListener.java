/*
 * Volley success listener that casts the response to a Paginator and hands it to the account
 * detail activity's onSessionLoaded. A response of any other type throws ClassCastException at the
 * cast.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import torlatro.yongche.session.Paginator;

class AccountDetailSessionListener implements Response.Listener
{

    final AccountDetailListActivity activity;

    AccountDetailSessionListener(AccountDetailListActivity accountdetaillistactivity)
    {
        activity = accountdetaillistactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onSessionLoaded((Paginator)obj);
    }

    public void onSessionLoaded(Paginator paginator)
    {
        activity.onSessionLoaded(paginator);
    }
}
