package torlatro.yongche.ui.user.wallet;

import com.android.volley.z;

import java.util.List;

/**
 * Replaces the activity's areaCities contents with the loaded list.
 */
class EditBankCardListListener
    implements z
{

    final EditBankCardInfoActivity activity;

    EditBankCardListListener(EditBankCardInfoActivity editbankcardinfoactivity)
    {
        activity = editbankcardinfoactivity;
    }

    @Override
    public void a(Object obj)
    {
        replaceBankCards((List)obj);
    }

    public void replaceBankCards(List list)
    {
        // A null response keeps the current entries. An empty list clears them.
        if (list != null)
        {
            activity.areaCities.clear();
            activity.areaCities.addAll(list);
        }
    }
}
