/*
 * Volley listener that casts the response to a List for the area entries. Clearing before addAll
 * stops repeated loads from adding duplicates. An empty list empties the entries, and a null
 * response keeps the old ones.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

/**
 * Replaces the activity's areaList contents with the loaded list.
 */
class EditBankCardListListener
    implements Response.Listener
{

    final EditBankCardInfoActivity activity;

    EditBankCardListListener(EditBankCardInfoActivity editbankcardinfoactivity)
    {
        activity = editbankcardinfoactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        replaceBankCards((List)obj);
    }

    public void replaceBankCards(List list)
    {
        if (list != null)
        {
            activity.areaList.clear();
            activity.areaList.addAll(list);
        }
    }
}
