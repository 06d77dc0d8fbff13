/*
 * Volley listener that casts the response to a List for the branch entries. Clearing before addAll
 * keeps repeated loads from piling up entries. An empty list empties the entries, and a null
 * response keeps the old ones.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

/**
 * Replaces the activity's branchList contents with the loaded list.
 */
class EditBankCardListFillListener
    implements Response.Listener
{

    final EditBankCardInfoActivity activity;

    EditBankCardListFillListener(EditBankCardInfoActivity editbankcardinfoactivity)
    {
        activity = editbankcardinfoactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        replaceBankList((List)obj);
    }

    public void replaceBankList(List list)
    {
        if (list != null)
        {
            activity.branchList.clear();
            activity.branchList.addAll(list);
        }
    }
}
