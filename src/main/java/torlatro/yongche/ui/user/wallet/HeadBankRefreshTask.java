/*
 * Runnable that, when run, passes the captured activity and its two lists, in construction order,
 * to HeadBankListActivity_.callSuperShowBanks. The lists are held by reference, so changes made to
 * them before run are seen.
 */
package torlatro.yongche.ui.user.wallet;

import java.util.List;

class HeadBankRefreshTask
    implements Runnable
{

    final HeadBankListActivity_ activity;
    final List commonList;
    final List bankList;

    HeadBankRefreshTask(HeadBankListActivity_ headbanklistactivity_, List list, List list1)
    {
        activity = headbanklistactivity_;
        commonList = list;
        bankList = list1;
    }

    @Override
    public void run()
    {
        HeadBankListActivity_.callSuperShowBanks(activity, commonList, bankList);
    }
}
