package torlatro.yongche.ui.user.wallet;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.a_2;

import torlatro.yongche.f.bank.BankInfo;
import torlatro.yongche.ui.view.TextListItem;

/**
 * Item clicks on the pinned-header bank list.
 */
class HeadBankItemClickListener extends a_2
{

    final HeadBankListActivity activity;

    HeadBankItemClickListener(HeadBankListActivity headbanklistactivity)
    {
        activity = headbanklistactivity;
    }

    @Override
    public void a(AdapterView adapterview, View view, int i, long l)
    {
    }

    @Override
    public void a(AdapterView adapterview, View view, int i, int j, long l)
    {
        if (view instanceof TextListItem)
        {
            BankInfo bankinfo = (BankInfo)view.getTag();
            HeadBankListActivity.access$3000(activity, bankinfo);
        }
    }
}
