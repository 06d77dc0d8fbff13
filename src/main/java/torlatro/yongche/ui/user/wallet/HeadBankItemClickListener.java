/*
 * Item click listener for the pinned-header head bank list. Header clicks do nothing, and an item
 * click hands the BankInfo stored in the row's tag to finishWithBank.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import torlatro.yongche.f.bank.BankInfo;
import torlatro.yongche.ui.view.TextListItem;

class HeadBankItemClickListener extends PinnedHeaderListView.OnItemClickListener
{

    final HeadBankListActivity activity;

    HeadBankItemClickListener(HeadBankListActivity headbanklistactivity)
    {
        activity = headbanklistactivity;
    }

    @Override
    public void onSectionClick(AdapterView adapterview, View view, int i, long l)
    {
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, int j, long l)
    {
        // Only TextListItem rows are handled, because HeadBankSectionAdapter sets the tag of each
        // such row to its BankInfo; other views are ignored.
        if (view instanceof TextListItem)
        {
            BankInfo bankinfo = (BankInfo)view.getTag();
            activity.finishWithBank(bankinfo);
        }
    }
}
