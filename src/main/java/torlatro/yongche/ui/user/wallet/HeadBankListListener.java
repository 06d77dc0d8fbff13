/*
 * Volley listener for the bank list. A non-null response goes to showBanks as the first argument,
 * with the list given at construction as the second. A null response hides the progress bar
 * (View.GONE) and shows a fixed toast message instead.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

class HeadBankListListener
    implements Response.Listener
{

    final HeadBankListActivity activity;
    final List items;

    HeadBankListListener(HeadBankListActivity headbanklistactivity, List list)
    {
        activity = headbanklistactivity;
        items = list;
    }

    @Override
    public void onResponse(Object obj)
    {
        onBanksLoaded((List)obj);
    }

    public void onBanksLoaded(List list)
    {
        if (list == null)
        {
            activity.progressBar.setVisibility(8);
            activity.showToast2("\u83b7\u53d6\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        } else
        {
            activity.showBanks(list, items);
        }
    }
}
