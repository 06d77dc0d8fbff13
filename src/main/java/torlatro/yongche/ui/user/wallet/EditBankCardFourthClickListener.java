/*
 * Click listener that calls openAreaList() on the generated edit activity for any click, whatever
 * view was clicked.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class EditBankCardFourthClickListener
    implements android.view.View.OnClickListener
{

    final EditBankCardInfoActivity_ activity;

    EditBankCardFourthClickListener(EditBankCardInfoActivity_ editbankcardinfoactivity_)
    {
        activity = editbankcardinfoactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.openAreaList();
    }
}
